/*
 * Concrete binding for the function item: it maps the root ConstraintLayout and the RecyclerView
 * rcyShow and accepts a model, but pushes nothing into the views. setModel only stores the
 * reference, and executeBindings only clears the dirty flags, so rcyShow receives no content from
 * this binding. The dirty bits serve only to keep hasPendingBindings true until a bind pass runs.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.FunctionProvider;

public class ItemHomeRecordingFragmentFunctionBindingImpl extends ItemHomeRecordingFragmentFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rcyShow has an id, so it is looked up by id and placed in slot 1 of the binding array.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.rcyShow, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeRecordingFragmentFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecordingFragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is declared, and bindings[1], the RecyclerView, is handed to the base
        // class as rcyShow.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It only makes hasPendingBindings report true
                // until executeBindings clears it.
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
        if (63 == variableId) {
            setModel((FunctionProvider.FunctionProviderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FunctionProvider.FunctionProviderModel Model) {
        // Stores the model only: no dirty bit, notification or rebind follows, so
        // hasPendingBindings is not affected.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FunctionProvider.FunctionProviderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(FunctionProvider.FunctionProviderModel Model, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true. Other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, since no view depends on any of them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
