/*
 * Binds a DividerParam to a single ConstraintLayout row. The row's background takes the divider
 * color, and its top and bottom margins are set through MarginAdapter. setParams, or setVariable
 * with the matching id, stores the value, sets bit 0 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and pushes the values to the view. invalidateAll runs
 * once from the constructor and sets bit 1, so the first pass writes values even if params were
 * never set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;

public class ItemNewBookRecommendInfoDividerBindingImpl extends ItemNewBookRecommendInfoDividerBinding {

    /**
     * Both holders are null: there are no included layouts and no views found by id. mapBindings,
     * sized 1 in the constructor, therefore fills only slot 0 with the root layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewBookRecommendInfoDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNewBookRecommendInfoDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to exactly 0x2, then schedules the first pass. That first
        // pass then writes defaults even when setParams is never called.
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
        // Only the id that setParams also reports through notifyPropertyChanged is accepted; any
        // other id returns false and changes nothing. A non-null value that is not a DividerParam
        // throws ClassCastException at the cast.
        if (116 == variableId) {
            setParams((DividerParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable DividerParam params) {
        this.mParams = params;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float paramsBottomMargin = 0;
        float paramsTopMargin = 0;
        int paramsDividerColor = 0;
        // With params null, the color stays 0 and both margins stay 0, so the row gets a fully
        // transparent background and no margins. For example, flags are 0x2 after construction and
        // setParams makes them 0x3. Since 0x3 & 0x3 is nonzero, the values are read and applied
        // once, and the flags return to 0.
        DividerParam params = mParams;

        if ((dirtyFlags & 0x3L) != 0) {



                if (params != null) {
                    // read params.bottomMargin
                    paramsBottomMargin = params.getBottomMargin();
                    // read params.topMargin
                    paramsTopMargin = params.getTopMargin();
                    // read params.dividerColor
                    paramsDividerColor = params.getDividerColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackgroundColor(paramsDividerColor);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setBottomMargin(this.mboundView0, paramsBottomMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.mboundView0, paramsTopMargin);
        }
    }
    // bit 0: params changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
