/*
 * Shows a book's VIP cover image in the one image view inside a ConstraintLayout root. Setting the
 * book-info model through setBookCommonInfo or setVariable sets dirty bit 0x1 and requests a
 * rebind. The constructor sets bit 0x2 through invalidateAll, so the first pass runs even when no
 * model has been set. executeBindings takes and clears the dirty bits under the lock. It then
 * passes the cover URL to OnLoadImageAdapter.loadImg, or null when there is no model.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;

public class ItemNewBookDetailsShowMoreInfoBindingImpl extends ItemNewBookDetailsShowMoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView mboundView1;

    public ItemNewBookDetailsShowMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is the root layout and
        // slot 1 the image. With sViewsWithIds null, only views that carry binding tags are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsShowMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings read, which leaves the view's tag free
        // for other code.
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so both view fields are assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough for a full refresh, because
                // executeBindings tests the mask 0x3, which includes it.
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
        // Only id 10 is accepted, the same id setBookCommonInfo announces. Any other id returns
        // false, so a caller can tell the variable has no field here.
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
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TstReturnBookCommonInfoObj.BookCommonInfoModel bookCommonInfo = mBookCommonInfo;
        String bookCommonInfoShowVIPCoverImage = null;
        // Example: after only setBookCommonInfo, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the image reloads. With no bits set, the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookCommonInfo != null) {
                bookCommonInfoShowVIPCoverImage = bookCommonInfo.getShowVIPCoverImage();
            }
            OnLoadImageAdapter.loadImg(this.mboundView1, bookCommonInfoShowVIPCoverImage, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
