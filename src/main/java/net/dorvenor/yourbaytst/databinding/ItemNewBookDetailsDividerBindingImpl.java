/*
 * Applies a DividerParam's top and bottom margins to the divider row's root ConstraintLayout.
 * setParams stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags under a lock and passes both margins to MarginAdapter. The
 * constructor's invalidateAll sets bit 0x2, so the first pass runs even without params and applies
 * margins of 0.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewBookDetailsDividerBindingImpl extends ItemNewBookDetailsDividerBinding  {
    // include
    @Nullable private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewBookDetailsDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means only the root at index 0 is collected, because no other view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemNewBookDetailsDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passes a local field count of 0, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2, the full-rebind bit.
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
        // Only id 116 is accepted, with an unchecked cast. Any other id returns false.
        if (116 == variableId) {
            setParams((com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParams(@Nullable com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam Params) {
        this.mParams = Params;
        synchronized(this) {
            // Using OR keeps a pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a concurrent setParams raises new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float paramsBottomMargin = 0;
        com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam params = mParams;
        float paramsTopMargin = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null params both margins stay 0. For example, clearing params after a
                // divider had a top margin of 8 sets both margins back to 0.
                if (params != null) {
                    // read params.bottomMargin
                    paramsBottomMargin = params.getBottomMargin();
                    // read params.topMargin
                    paramsTopMargin = params.getTopMargin();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls target the root view, and each receives the raw float from DividerParam.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.mboundView0, paramsTopMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setBottomMargin(this.mboundView0, paramsBottomMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
