/*
 * Binds the author text of a book model into an ExpandableTextView. setBookCommonInfo, or
 * setVariable with the matching id, stores the model, sets dirty bit 0 and asks for a rebind;
 * invalidateAll sets bit 1 instead. executeBindings later copies and clears the flags under the
 * lock. When either bit was set, it reads getAuthorInfoText from the model and passes it to
 * txtContent.setContent, passing null when no model is set. The view tree is located once in the
 * constructor.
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

public class ItemNewBookDetailsAuthorSummaryBindingImpl extends ItemNewBookDetailsAuthorSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the root and txtContent are both found through their binding
        // tags, filling the two slots passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemNewBookDetailsAuthorSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsAuthorSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandableTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views' tags are cleared once mapping has read them, leaving the tags free.
        this.txtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh. It is distinct from the model's bit 0, and either
                // bit alone passes the 0x3L test in executeBindings.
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
        // Ends up false for any id other than the one handled, telling the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        // 10: id of the bookCommonInfo variable
        if (10 == variableId) {
            // The cast throws ClassCastException if another type is passed under this id.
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
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of the binding and only schedules executeBindings; the
        // view is not updated inside this call.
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
            // The flags are copied and zeroed together under the lock. A setter that runs while
            // binding is under way sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo = mBookCommonInfo;
        java.lang.String bookCommonInfoAuthorInfoText = null;

        // Example: right after construction the flags are 0x2L, and 0x2 & 0x3 is 2, so the text is
        // written even with no model and null is passed. After setBookCommonInfo(model), bit 0x1L
        // is set and the model's text is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bookCommonInfo != null) {
                    // read bookCommonInfo.authorInfoText
                    bookCommonInfoAuthorInfoText = bookCommonInfo.getAuthorInfoText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the model reference was set or everything was invalidated. Changes
            // inside the same model object are not observed, because no field is tracked and
            // onFieldChange returns false.
            this.txtContent.setContent(bookCommonInfoAuthorInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookCommonInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
