/*
 * Binds one recommended-book item: it maps the root, the book cover and the title from the
 * inflated layout, and on each rebind copies the model's cover URL and title onto them.
 * setOtherLikesBookModel stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2, and executeBindings takes and clears the bits under the lock, then refreshes both views
 * when either bit is set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewBookDetailsRecommendBookItemBindingImpl extends ItemNewBookDetailsRecommendBookItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView txtTitle;

    public ItemNewBookDetailsRecommendBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the cover and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsRecommendBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.dorvenor.yourbaytst.common.view.BookCoverView) bindings[1]
            );
        this.bookCover.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[2];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, so the constructor's pass starts from
                // exactly the full-refresh bit.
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
        // Id 114 is the only one accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (114 == variableId) {
            setOtherLikesBookModel((net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj.OtherLikesBookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherLikesBookModel(@Nullable net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj.OtherLikesBookModel OtherLikesBookModel) {
        this.mOtherLikesBookModel = OtherLikesBookModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a model set during the pass re-marks the flags
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherLikesBookModelTitle = null;
        java.lang.String otherLikesBookModelCoverUrl = null;
        net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj.OtherLikesBookModel otherLikesBookModel = mOtherLikesBookModel;

        // Mask 0x3 covers both the model bit and the full-refresh bit. For example, invalidateAll
        // gives 0x2, and 0x2 & 0x3 is 2, so both views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title and cover URL null, and the views are given those
                // nulls.
                if (otherLikesBookModel != null) {
                    // read otherLikesBookModel.title
                    otherLikesBookModelTitle = otherLikesBookModel.getTitle();
                    // read otherLikesBookModel.coverUrl
                    otherLikesBookModelCoverUrl = otherLikesBookModel.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bookCover.setBookCoverUrl(otherLikesBookModelCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, otherLikesBookModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) variable otherLikesBookModel
        flag 1 (0x2L) null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is reported.
        return false;
    }

}
