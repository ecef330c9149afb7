/*
 * Binds a poster entry to the rounded image view inside a rounded root layout by loading the
 * entry's image URL into that image. setPosterBean stores the bean, sets a dirty bit and asks for
 * a rebind. executeBindings later copies and clears the dirty bits under the instance lock, reads
 * the URL and passes it to the image-loading adapter. A second bit, set by invalidateAll, forces
 * the same work for the first bind.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeFragmentPosterBindingImpl extends ItemHomeFragmentPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings receives no included layouts and no extra
        // id-to-index map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerImageView mboundView1;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFragmentPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills: slot 0 is the root layout and slot
        // 1 the image, matching the casts below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2,
                        ItemHomeFragmentPosterBindingImpl.sIncludes, ItemHomeFragmentPosterBindingImpl.sViewsWithIds));
    }
    private ItemHomeFragmentPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0,
                                              Object[] bindings) {
        super(bindingComponent, root0, 0
                , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
        );
        this.layRoot.setTag(null);
        this.mboundView1 = (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x2 alone is enough because executeBindings tests the
            // mask 0x3, which covers both the bean bit and this one.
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
        // 124 is the id this binding accepts for the poster bean, and it matches the id passed to
        // notifyPropertyChanged in setPosterBean. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (124 == variableId) {
            setPosterBean((net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.PosterBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosterBean(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.PosterBean PosterBean) {
        this.mPosterBean = PosterBean;
        synchronized(this) {
            // The field is written before the bit is set, so the next executeBindings reads the
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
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
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String posterBeanImgUrl = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.PosterBean posterBean = mPosterBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the URL stays null, and that null is still passed to loadImg.
                if (posterBean != null) {
                    // read posterBean.imgUrl
                    posterBeanImgUrl = posterBean.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.mboundView1, posterBeanImgUrl, null, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): posterBean
        flag 1 (0x2L): null
    flag mapping end*/
}
