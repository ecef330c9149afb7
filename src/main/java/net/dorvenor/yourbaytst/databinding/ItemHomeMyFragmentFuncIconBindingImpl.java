/*
 * Keeps the func-icon item's image and title in step with the item set on it. setFuncIconItem and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads title and icon from
 * the item, and pushes them to txtTitle and imgIcon. No observable field is registered, so edits
 * made inside an item that is already set reach the views only after the item is set again or the
 * binding is invalidated.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeMyFragmentFuncIconBindingImpl extends ItemHomeMyFragmentFuncIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMyFragmentFuncIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the image and 2 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMyFragmentFuncIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapping has found the views, their tags are cleared; setRootTag then marks the root
        // so a later bind call on that view can find this binding.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces the flags instead of ORing, so a
                // pending 0x1 is dropped, which costs nothing because 0x2 alone already passes the
                // 0x3 mask in executeBindings.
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
        // 40 is the single id this layout accepts; any other id returns false so the caller knows
        // nothing was applied.
        if (40 == variableId) {
            setFuncIconItem((net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj.FuncIconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFuncIconItem(@Nullable net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj.FuncIconItem FuncIconItem) {
        this.mFuncIconItem = FuncIconItem;
        synchronized(this) {
            // OR keeps any pending 0x2 while adding the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 40 that setVariable accepts.
        notifyPropertyChanged(40);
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
            // Because the bits are read and zeroed together, a set that lands during this pass
            // leaves a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String funcIconItemTitle = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj.FuncIconItem funcIconItem = mFuncIconItem;
        java.lang.String funcIconItemIcon = null;

        // Example: flags of 0x1 after setFuncIconItem, 0x2 after invalidateAll, or all ones at
        // start each give a nonzero result against 0x3. A null item skips the getters, leaving
        // title and icon null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (funcIconItem != null) {
                    // read funcIconItem.title
                    funcIconItemTitle = funcIconItem.getTitle();
                    // read funcIconItem.icon
                    funcIconItemIcon = funcIconItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that gets here; with a null item, each receives
            // null.
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgIcon, funcIconItemIcon, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, funcIconItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): funcIconItem
        flag 1 (0x2L): null
    flag mapping end*/
}
