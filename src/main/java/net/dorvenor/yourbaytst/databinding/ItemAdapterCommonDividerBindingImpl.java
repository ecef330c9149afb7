/*
 * Applies the divider model to two views: margins go to the root layout, while colour, height and
 * horizontal padding go to the inner view. setModel stores the model, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags, reads six values from the model and hands
 * them to the margin, size and padding adapters and to setBackgroundColor. A null model makes
 * every value 0.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.SizeAdapter;

import net.dorvenor.yourbaytst.common.adapter.provider.CommonDividerItemProvider;

public class ItemAdapterCommonDividerBindingImpl extends ItemAdapterCommonDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id, so mapBindings fills slots 0 and 1 without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ItemAdapterCommonDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the inner divider view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAdapterCommonDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass applies the model; if no model has been set yet,
        // it writes the all-zero values.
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
        // 63 matches the id setModel sends to notifyPropertyChanged; a value of any other type
        // throws ClassCastException.
        if (63 == variableId) {
            setModel((CommonDividerItemProvider.CommonDividerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CommonDividerItemProvider.CommonDividerData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            mDirtyFlags = 0;
        }
        CommonDividerItemProvider.CommonDividerData model = mModel;
        int modelLeftPadding = 0;
        int modelDividerColor = 0;
        int modelRightPadding = 0;
        int modelTopMargin = 0;
        int modelBottomMargin = 0;
        int modelDividerHeight = 0;

        // 0x3 covers bit 0x1 (model set) and bit 0x2 (invalidate all); if neither bit is set,
        // nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays 0, so the next step writes zero margins,
                // zero padding, a height of 0 px and colour 0, which is fully transparent in
                // Android's ARGB colour ints.
                if (model != null) {
                    // read model.leftPadding
                    modelLeftPadding = model.getLeftPadding();
                    // read model.dividerColor
                    modelDividerColor = model.getDividerColor();
                    // read model.rightPadding
                    modelRightPadding = model.getRightPadding();
                    // read model.topMargin
                    modelTopMargin = model.getTopMargin();
                    // read model.bottomMargin
                    modelBottomMargin = model.getBottomMargin();
                    // read model.dividerHeight
                    modelDividerHeight = model.getDividerHeight();
                }
        }
        // Uses the same mask as the read step, so values are applied exactly when they were read.
        // For example, a model with topMargin 8, bottomMargin 8 and dividerHeight 1 sets those
        // pixel values on the root's margins and on the inner view's height.
        if ((dirtyFlags & 0x3L) != 0) {
            MarginAdapter.setBottomMarginPx(this.mboundView0, modelBottomMargin);
            MarginAdapter.setTopMarginPx(this.mboundView0, modelTopMargin);
            // The colour int goes straight to setBackgroundColor, so the model must hold a
            // resolved colour value rather than a resource id.
            this.mboundView1.setBackgroundColor(modelDividerColor);
            SizeAdapter.setLayoutHeightPx(this.mboundView1, modelDividerHeight);
            PaddingAdapter.setLeftPaddingPx(this.mboundView1, modelLeftPadding);
            PaddingAdapter.setRightPaddingPx(this.mboundView1, modelRightPadding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
