/*
 * Shows one parent-class item. setParentClass stores the bean and marks it dirty, and
 * executeBindings then copies its cover, name and description onto the image and two text views.
 * Either the model bit or the invalidate-all bit triggers a full rewrite of all three views, since
 * there is no per-field tracking. The constructor maps the four tagged views and forces an initial
 * pass through invalidateAll.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public class ItemHomeFragmentParentClassBindingImpl extends ItemHomeFragmentParentClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemHomeFragmentParentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, found from tags only: layRoot in slot 0, imgCover in 1, txtTitle in 2 and
        // txtInfo in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentParentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapping has located the views.
        this.imgCover.setTag(null);
        this.layRoot.setTag(null);
        this.txtInfo.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 means bind everything, so the first pass runs even before setParentClass. With
        // no bean set, it writes nulls.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 matches the id that setParentClass notifies, and other ids return false. A value of
        // another type fails the cast with ClassCastException.
        if (117 == variableId) {
            setParentClass((TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentClass(@Nullable TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean ParentClass) {
        this.mParentClass = ParentClass;
        synchronized(this) {
            // Bit 0x1 flags the bean. The view update waits for the scheduled executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a concurrent setParentClass leaves its
        // own bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean parentClass = mParentClass;
        java.lang.String parentClassDesc = null;
        java.lang.String parentClassName = null;
        java.lang.String parentClassCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves desc, name and cover null. Those nulls are still written
                // below, replacing whatever the views showed before.
                if (parentClass != null) {
                    // read parentClass.desc
                    parentClassDesc = parentClass.getDesc();
                    // read parentClass.name
                    parentClassName = parentClass.getName();
                    // read parentClass.cover
                    parentClassCover = parentClass.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with name "A" and desc "B" puts "A" in txtTitle and "B" in txtInfo,
            // and its cover string goes to the image adapter.
            OnLoadImageAdapter.loadImg(this.imgCover, parentClassCover, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInfo, parentClassDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, parentClassName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    /**
     * The initial all-ones value is replaced by 0x2 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentClass
        flag 1 (0x2L): null
    flag mapping end*/
}
