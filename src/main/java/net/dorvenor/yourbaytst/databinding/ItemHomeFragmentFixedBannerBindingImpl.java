/*
 * Concrete binding for the fixed banner row: the root ConstraintLayout and the image view come
 * from two mapped slots, and a two-bit mask records pending work. Each binding pass hands the
 * banner's image URL to OnLoadImageAdapter.loadImg. setMiddleBanner stores the banner and sets
 * 0x1, while invalidateAll sets 0x2. executeBindings reads and clears the mask under the object's
 * lock.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentFixedBannerBindingImpl extends ItemHomeFragmentFixedBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeFragmentFixedBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, exposed as layRoot, and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentFixedBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate mboundView0 field here, because the root is already held in
        // layRoot.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imgBanner.setTag(null);
        // Clears the tags mapBindings used on both views; setRootTag then stores this binding on
        // root.
        this.layRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a full pass; executeBindings treats 0x2 like a changed banner.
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
        // 60 is the id for middleBanner; other ids return false.
        if (60 == variableId) {
            setMiddleBanner((net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj.MiddleBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMiddleBanner(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj.MiddleBanner middleBanner) {
        this.mMiddleBanner = middleBanner;
        synchronized(this) {
            // Marks the banner dirty even when the same object is set again, so imgUrl is read
            // anew and the image loader runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
            // Snapshot, then clear under the lock: a setMiddleBanner during the pass sets a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String middleBannerImgUrl = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj.MiddleBanner middleBanner = mMiddleBanner;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner leaves the URL null, and that null is still passed to the loader.
            if (middleBanner != null) {
                // read middleBanner.imgUrl()
                middleBannerImgUrl = middleBanner.imgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that has a set bit; the last two arguments are fixed for this
            // layout.
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgBanner, middleBannerImgUrl, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): middleBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
