/*
 * Keeps the top-icon item's image, title and subtitle in step with the FuncIconItem set on it.
 * setFuncIconItem and invalidateAll mark bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits together, reads title, subTitle and icon
 * from the item, and writes all three views. No observable field is registered, so edits inside an
 * item already set appear only after the item is set again or the binding is invalidated.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeMyFragmentTopIconBindingImpl extends ItemHomeMyFragmentTopIconBinding {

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

    public ItemHomeMyFragmentTopIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 the title and 3 the subtitle. The constructor
        // below therefore passes bindings[3] before bindings[2], because the superclass takes the
        // subtitle ahead of the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMyFragmentTopIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapping has found the views; setRootTag then lets a later bind
        // call on the root find this binding.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSubTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass that writes all three views even if no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because 0x2 by itself
                // passes the 0x3 mask.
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
        // 40 is the single accepted id; anything else returns false and changes nothing.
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
            // ORing keeps any pending invalidation bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Same id 40 as in setVariable, so observers of that variable hear the change.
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
            // Read and reset happen in one locked step, so a set arriving mid-pass leaves its own
            // bit for a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String funcIconItemTitle = null;
        java.lang.String funcIconItemSubTitle = null;
        net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj.FuncIconItem funcIconItem = mFuncIconItem;
        java.lang.String funcIconItemIcon = null;

        // Example: 0x1 after a set, 0x2 after invalidateAll, or all ones at start each pass this
        // mask. A null item leaves title, subtitle and icon null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (funcIconItem != null) {
                    // read funcIconItem.title
                    funcIconItemTitle = funcIconItem.getTitle();
                    // read funcIconItem.subTitle
                    funcIconItemSubTitle = funcIconItem.getSubTitle();
                    // read funcIconItem.icon
                    funcIconItemIcon = funcIconItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together; with a null item, each gets null.
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgIcon, funcIconItemIcon, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubTitle, funcIconItemSubTitle);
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
