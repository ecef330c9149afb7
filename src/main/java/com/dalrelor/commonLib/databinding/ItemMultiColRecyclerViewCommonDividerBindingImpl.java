/*
 * Copies a DividerParam onto the divider row's ConstraintLayout root as background colour, height
 * and four margins. A 64-bit dirty mask records what changed: setParams ORs in 0x1, invalidateAll
 * resets it to 0x2, and both then request a rebind. When the rebind runs, executeBindings takes
 * and clears the mask under the object lock, reads the six values and applies them all if either
 * bit was set. The mask is shared between callers of the setters and the rebind pass, which is why
 * every access to it is synchronized.
 */
package com.dalrelor.commonLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.BR;

public class ItemMultiColRecyclerViewCommonDividerBindingImpl extends ItemMultiColRecyclerViewCommonDividerBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings only has to find the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and returns a one-slot array with the root ConstraintLayout at
     * index 0.
     */
    public ItemMultiColRecyclerViewCommonDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMultiColRecyclerViewCommonDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );


        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view once it has been captured in a
        // field.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The first pass runs with params still null, so the row starts with colour 0, height 0
        // and zero margins until setParams is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 means a full refresh, and the 0x3 test in
                // executeBindings turns it into an update of every value.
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
        // Any id other than BR.params returns false so the caller knows the variable is not part
        // of this layout; a value of another type fails at the cast with ClassCastException.
        if (BR.params == variableId) {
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
            // OR keeps a pending 0x2 full refresh from being lost when params changes before the
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.params);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setParams that runs during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam params = mParams;
        float paramsBottomMargin = 0f;
        float paramsLeftMargin = 0f;
        float paramsRightMargin = 0f;
        float paramsTopMargin = 0f;
        int paramsDividerColor = 0;
        int paramsHeight = 0;

        // 0x3 covers params (0x1) and full refresh (0x2); after setParams the mask is 0x1, and 0x1
        // & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null params all six locals keep their zero defaults and those zeros are
                // still applied below.
                if (params != null) {
                    // read params.bottomMargin
                    paramsBottomMargin = params.getBottomMargin();
                    // read params.leftMargin
                    paramsLeftMargin = params.getLeftMargin();
                    // read params.rightMargin
                    paramsRightMargin = params.getRightMargin();
                    // read params.topMargin
                    paramsTopMargin = params.getTopMargin();
                    // read params.dividerColor
                    paramsDividerColor = params.getDividerColor();
                    // read params.height
                    paramsHeight = params.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackgroundColor(paramsDividerColor);
            // Height and margins go through the library's binding adapters on the root, so their
            // units and layout-parameter handling are decided in those adapters.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.SizeAdapter.setLayoutHeight(this.mboundView0, paramsHeight);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setBottomMargin(this.mboundView0, paramsBottomMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setLeftMargin(this.mboundView0, paramsLeftMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setRightMargin(this.mboundView0, paramsRightMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.mboundView0, paramsTopMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
