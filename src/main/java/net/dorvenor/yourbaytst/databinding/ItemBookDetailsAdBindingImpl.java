/*
 * Binds one scrolling-info bean to an ad row of four views: a round-corner layout root, an icon
 * image, a content text and a round-corner button. Setting the bean through setScrollingInfoBean
 * or setVariable marks a dirty bit and schedules a rebind. executeBindings later takes and clears
 * the dirty bits under the object lock and copies the bean's button text, cover and content text
 * into the views. The bean is only held, not observed, so changes made inside it show up only
 * after the setter is called again.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.view.RoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;

import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.course.entity.TstReturnResourseShowObj;

public class ItemBookDetailsAdBindingImpl extends ItemBookDetailsAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemBookDetailsAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array by binding index. The private
        // constructor casts index 0 to the root, 1 to the icon, 2 to the content text and 3 to the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookDetailsAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerButton) bindings[3]
            , (ImageView) bindings[1]
            , (RoundCornerConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.btnAd.setTag(null);
        this.imgAdIcon.setTag(null);
        this.layAd.setTag(null);
        this.txtAdContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first bind pass writes every view
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from a setter or invalidation until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted; any other id returns false. An object of another type under id
        // 139 fails the cast.
        if (139 == variableId) {
            setScrollingInfoBean((TstReturnResourseShowObj.ScrollingInfoArrayBean.ScrollingInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrollingInfoBean(@Nullable TstReturnResourseShowObj.ScrollingInfoArrayBean.ScrollingInfoBean ScrollingInfoBean) {
        this.mScrollingInfoBean = ScrollingInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setter uses, so a bean set
            // during this pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scrollingInfoBeanGetBtnText = null;
        java.lang.String scrollingInfoBeanGetCover = null;
        TstReturnResourseShowObj.ScrollingInfoArrayBean.ScrollingInfoBean ScrollingInfoBean = mScrollingInfoBean;
        java.lang.String scrollingInfoBeanGetContentText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three values stay null and are still passed on to the
                // views.
                if (ScrollingInfoBean != null) {
                    // read ScrollingInfoBean.btnText
                    scrollingInfoBeanGetBtnText = ScrollingInfoBean.getBtnText();
                    // read ScrollingInfoBean.cover
                    scrollingInfoBeanGetCover = ScrollingInfoBean.getCover();
                    // read ScrollingInfoBean.contentText
                    scrollingInfoBeanGetContentText = ScrollingInfoBean.getContentText();
                }
        }
        // For example, a setter leaves 0x1, and 0x1 & 0x3 is nonzero, so the button, icon and
        // content are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnAd, scrollingInfoBeanGetBtnText);
            OnLoadImageAdapter.loadImg(this.imgAdIcon, scrollingInfoBeanGetCover, null, true);
            TextViewBindingAdapter.setText(this.txtAdContent, scrollingInfoBeanGetContentText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScrollingInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
