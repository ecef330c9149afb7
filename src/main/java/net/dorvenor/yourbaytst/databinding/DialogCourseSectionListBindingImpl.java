/*
 * Concrete binding for a three-view dialog layout. It finds the close image, title and list once
 * and hands them to its parent, with no variables to bind. A dirty bit set by invalidateAll and
 * cleared by executeBindings drives hasPendingBindings.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogCourseSectionListBindingImpl extends DialogCourseSectionListBinding  {

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, and the close image, title and list take slots 1 to 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.imgClose, 1);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.txtTitle, 2);
        viewsWithIds.put(net.dorvenor.yourbaytst.R.id.rcyShow, 3);
    }

    /**
     * All bits are set until the constructor calls invalidateAll, which leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    public DialogCourseSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private DialogCourseSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters: the image from slot 1, the list from slot 3, then
        // the title from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass.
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
        // No variables are declared, so true is returned for any id and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag completes the pass, since no view reads data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
