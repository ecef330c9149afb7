/*
 * Puts a book's brief text into an ExpandableTextView. setBookCommonInfo, or setVariable with id
 * 10, stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 at
 * construction, so the first pass runs without a model. executeBindings clears the bits under the
 * lock. If either bit was set, it reads briefText, or null when there is no model, appends four
 * line breaks and passes the result to setContent.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;

public class ItemNewBookDetailsStorySummaryBindingImpl extends ItemNewBookDetailsStorySummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNewBookDetailsStorySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the expandable text view. Both are tagged, so no
        // id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsStorySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tag removes the marker mapBindings read, which leaves the view's tag free
        // for other code.
        this.txtContent.setTag(null);
        setRootTag(root);
        // Runs after both view fields are assigned, so the first scheduled pass can write to
        // txtContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full pass always
                // rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 matches the id setBookCommonInfo announces. Other ids return false and leave the
        // model unchanged.
        if (10 == variableId) {
            setBookCommonInfo((TstReturnBookCommonInfoObj.BookCommonInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookCommonInfo(@Nullable TstReturnBookCommonInfoObj.BookCommonInfoModel BookCommonInfo) {
        this.mBookCommonInfo = BookCommonInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from construction, so setting the model before the first pass
            // still yields one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a model set during this pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo = mBookCommonInfo;
        String bookCommonInfoBriefText = null;
        String bookCommonInfoBriefTextPadded = null;
        // Example: after setBookCommonInfo, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is rebuilt and set. With no bits set, txtContent keeps its current content.
        if ((dirtyFlags & 0x3L) != 0) {

                // read null == bookCommonInfo ? null : bookCommonInfo.briefText
                bookCommonInfoBriefText = (null == bookCommonInfo ? null : bookCommonInfo.getBriefText());
                // briefText followed by four line breaks
                bookCommonInfoBriefTextPadded = (bookCommonInfoBriefText + "\n\n\n\n");

            // The padded string is passed to setContent as one value on every pass through this
            // block.
            this.txtContent.setContent(bookCommonInfoBriefTextPadded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCommonInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
