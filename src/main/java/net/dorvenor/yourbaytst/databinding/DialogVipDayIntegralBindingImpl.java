/*
 * Binds the dialog_vip_day_integral layout by loading the bean's image source into the ImageView
 * and attaching the click listener to that same ImageView. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object's lock, notifies the property change and requests a rebind.
 * executeBindings then snapshots and clears the flags and re-applies only the parts whose bits are
 * set. invalidateAll sets a third bit that both parts test, so the first pass after construction
 * applies everything.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogVipDayIntegralBindingImpl extends DialogVipDayIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogVipDayIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 is the ConstraintLayout root and slot 1 the
        // ImageView, and no ids or includes are mapped because both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogVipDayIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass loads the image and sets the
        // listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes the two ids this layout knows to the typed setters. Any other id leaves
        // variableSet false, which tells the caller the variable does not belong to this binding.
        if (91 == variableId) {
            setOnImgClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setVipDayIntegralBean((net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj.VipDayIntegralBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnImgClickListener(@Nullable android.view.View.OnClickListener OnImgClickListener) {
        this.mOnImgClickListener = OnImgClickListener;
        synchronized(this) {
            // Sets bit 0x1. The lock keeps this read-modify-write from racing the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setVipDayIntegralBean(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj.VipDayIntegralBean VipDayIntegralBean) {
        this.mVipDayIntegralBean = VipDayIntegralBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit, and the next pass handles it instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onImgClickListener = mOnImgClickListener;
        net.dorvenor.yourbaytst.home.entity.TstReturnVipDayIntegralObj.VipDayIntegralBean vipDayIntegralBean = mVipDayIntegralBean;
        java.lang.String vipDayIntegralBeanGetImgSrc = null;

        // The mask 0x5 pairs the listener bit with the invalidate-all bit, and 0x6 does the same
        // for the bean. For example, after only setOnImgClickListener the flags are 0x1: 0x1 & 0x5
        // is nonzero but 0x1 & 0x6 is zero, so the image is not reloaded.
        long dirtyFlagsAndroidViewViewOnClickListenerMOnImgClickListenerAndroidViewViewOnClickListenerNull = dirtyFlags & 0x5L;
        long dirtyFlagsAndroidDatabindingCollectionsArrayListNetDorvenorYourbaytstHomeEntityTstReturnVipDayIntegralObjVipDayIntegralBeanAndroidDatabindingCollectionsArrayMapNetDorvenorYourbaytstHomeEntityTstReturnVipDayIntegralObjVipDayIntegralBeanUNDID0 = dirtyFlags & 0x6L;
        if (dirtyFlagsAndroidDatabindingCollectionsArrayListNetDorvenorYourbaytstHomeEntityTstReturnVipDayIntegralObjVipDayIntegralBeanAndroidDatabindingCollectionsArrayMapNetDorvenorYourbaytstHomeEntityTstReturnVipDayIntegralObjVipDayIntegralBeanUNDID0 != 0) {



                // A null bean leaves the source null, and loadImg is still called with that null.
                if (vipDayIntegralBean != null) {
                    // read vipDayIntegralBean.imgSrc
                    vipDayIntegralBeanGetImgSrc = vipDayIntegralBean.getImgSrc();
                }
        }
        if (dirtyFlagsAndroidDatabindingCollectionsArrayListNetDorvenorYourbaytstHomeEntityTstReturnVipDayIntegralObjVipDayIntegralBeanAndroidDatabindingCollectionsArrayMapNetDorvenorYourbaytstHomeEntityTstReturnVipDayIntegralObjVipDayIntegralBeanUNDID0 != 0) {

            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.mboundView1, vipDayIntegralBeanGetImgSrc, null, false);
        }
        if (dirtyFlagsAndroidViewViewOnClickListenerMOnImgClickListenerAndroidViewViewOnClickListenerNull != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView1, onImgClickListener, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onImgClickListener
        flag 1 (0x2L): vipDayIntegralBean
        flag 2 (0x4L): null
    flag mapping end*/
}
