/*
 * Concrete binding for a dialog layout with six id-bearing views. The views are found once in the
 * inflated tree and handed to the parent class as fields, and no view is bound to a variable. One
 * dirty bit is set on construction and by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings reports true only between an invalidation and the next pass.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogBlockUnvipBindingImpl extends DialogBlockUnvipBinding  {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these slots
     * run from 1 to 6.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.imgTop, 1);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.layContent, 2);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtFitAge, 3);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtContent, 4);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.btnOpenVip, 5);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtCancel, 6);
    }

    /**
     * Starts with all bits set. The constructor narrows it to 0x1, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    public DialogBlockUnvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root plus the six mapped ids, and it sets the length of the array
        // that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DialogBlockUnvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the parent constructor's parameters, not in slot order: slot 5
        // is the button and slot 1 is the image.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root with this binding through
        // setRootTag, so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so the first pass runs even though nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
