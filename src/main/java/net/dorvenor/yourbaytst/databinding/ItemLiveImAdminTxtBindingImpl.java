/*
 * Turns an inflated item_live_im_admin_txt tree into a binding that only locates views and keeps a
 * dirty flag. The layout has no variables and no observed fields, so executeBindings writes
 * nothing to the views. Construction maps the tree into an array, hands the three views to the
 * base class, tags the root with this binding and marks it dirty so the first rebind pass runs.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import net.dorvenor.yourbaytst.R;

public class ItemLiveImAdminTxtBindingImpl extends ItemLiveImAdminTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only txtUsername and txtContent are found by id, in slots 1 and 2; slot 0 is the root.
        // That is why mapBindings is asked for three slots, and these indices must match the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtUsername, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
    }

    public ItemLiveImAdminTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveImAdminTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (shadowView, txtContent, txtUsername), which
        // is why slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the root's tag once mapBindings has read it, so the tag is free again.
        this.shadowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, because this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executeBindings only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
