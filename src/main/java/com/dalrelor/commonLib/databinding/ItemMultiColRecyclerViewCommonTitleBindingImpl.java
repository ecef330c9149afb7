/*
 * Applies a TitleParam to the title row: the ConstraintLayout root gets the background colour, and
 * its TextView child gets the title, text colour, four margins and a text size. Change tracking
 * uses a dirty mask shared by the setters and the rebind pass: setParams ORs in 0x1, invalidateAll
 * resets it to 0x2, and both request a rebind. executeBindings then swaps the mask for zero under
 * the lock and, if either bit was set, reads every TitleParam value and writes all of them, so a
 * single change refreshes the whole row.
 */
package com.dalrelor.commonLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.BR;

public class ItemMultiColRecyclerViewCommonTitleBindingImpl extends ItemMultiColRecyclerViewCommonTitleBinding  {

    /**
     * No includes and no id-only views; both views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMultiColRecyclerViewCommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMultiColRecyclerViewCommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );


        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both captured views have the tag mapBindings used to find them cleared.
        this.mboundView1.setTag(null);

        setRootTag(root);
        // The first pass applies zeros and a null title because params is not set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit instead of adding to it.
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
        // Only BR.params is accepted; other ids return false and leave the binding unchanged.
        if (BR.params == variableId) {
            setParams((com.dalrelor.commonLib.common.adapter.multiCol.entity.TitleParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParams(@Nullable com.dalrelor.commonLib.common.adapter.multiCol.entity.TitleParam Params) {
        this.mParams = Params;
        synchronized(this) {
            // Bit 0x1 records the params change without dropping a pending 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.params);
        // Views are not touched here; the update happens when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock lets setters called during the pass queue a new
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paramsBackgroundColor = 0;
        float paramsBottomMargin = 0f;
        float paramsLeftMargin = 0f;
        com.dalrelor.commonLib.common.adapter.multiCol.entity.TitleParam params = mParams;
        java.lang.CharSequence paramsTitle = null;
        int paramsTextColor = 0;
        float paramsRightMargin = 0f;
        int paramsTextSize = 0;
        float paramsTopMargin = 0f;

        // True after setParams (0x1) or invalidateAll (0x2); both lead to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null params leaves colours and sizes at 0 and the title at null, and these are
                // still applied below.
                if (params != null) {
                    // read params.backgroundColor
                    paramsBackgroundColor = params.getBackgroundColor();
                    // read params.bottomMargin
                    paramsBottomMargin = params.getBottomMargin();
                    // read params.leftMargin
                    paramsLeftMargin = params.getLeftMargin();
                    // read params.title
                    paramsTitle = params.getTitle();
                    // read params.textColor
                    paramsTextColor = params.getTextColor();
                    // read params.rightMargin
                    paramsRightMargin = params.getRightMargin();
                    // read params.textSize
                    paramsTextSize = params.getTextSize();
                    // read params.topMargin
                    paramsTopMargin = params.getTopMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackgroundColor(paramsBackgroundColor);
            // Sets the title through the data binding TextView adapter; a null title leaves the
            // text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paramsTitle);
            this.mboundView1.setTextColor(paramsTextColor);

            // Margins go on the text view, not the root, so they inset the title inside a row
            // whose background fills the root.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setBottomMargin(this.mboundView1, paramsBottomMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setLeftMargin(this.mboundView1, paramsLeftMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setRightMargin(this.mboundView1, paramsRightMargin);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMargin(this.mboundView1, paramsTopMargin);

            // The int size is handed to the library adapter, whose name says dp; with null params
            // it receives 0.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.TextViewAdapter.setTextSizeInDp(this.mboundView1, paramsTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
