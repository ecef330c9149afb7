/*
 * Concrete binding for a dialog layout with five id-bearing views and no bound variables. The
 * views are located once and passed up as fields. A single dirty bit is set on construction and by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is still
 * set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogCourseOpenVipBindingImpl extends DialogCourseOpenVipBinding  {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 5 belong to the mapped ids, and slot 0 is kept for the root layout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.imgBackground, 1);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.imgClose, 2);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtTips, 3);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.btnBuyCourse, 4);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.btnBuyVip, 5);
    }

    /**
     * Begins as all ones, is narrowed to 0x1 in the constructor, and is cleared to 0 by each pass.
     */
    private long mDirtyFlags = -1L;
    public DialogCourseOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root plus five ids and is the length of the filled bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DialogCourseOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons come from slots 4 and 5 and are passed first, matching the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[4]
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag read during mapping before setRootTag ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests an initial pass even though nothing is bound.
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
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so true is returned without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, because no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
