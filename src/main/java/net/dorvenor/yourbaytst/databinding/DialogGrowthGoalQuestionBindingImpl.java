/*
 * Concrete binding for a dialog layout whose root is one of its named views, with five more ids
 * mapped beneath it. Mapped views go to the parent constructor, nothing is bound to variables, and
 * one dirty bit set by invalidateAll and cleared by executeBindings answers hasPendingBindings.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogGrowthGoalQuestionBindingImpl extends DialogGrowthGoalQuestionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The ids fill slots 1 to 5, and slot 0 is the root, which the parent also exposes as
        // layRoot.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.card, 1);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtTitle, 2);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.divider, 3);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.rcyShow, 4);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.imgClose, 5);
    }

    /**
     * All ones at first, 0x1 once the constructor invalidates, and 0 after each pass.
     */
    private long mDirtyFlags = -1L;
    public DialogGrowthGoalQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DialogGrowthGoalQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as layRoot, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Goes through the parent's layRoot field, which the super call has just set, to clear the
        // mapping tag before the binding is attached to the root.
        this.layRoot.setTag(null);
        setRootTag(root);
        // Forces a first pass even with nothing to bind.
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
        // There are no variables, so any id is accepted and true is returned without storing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
