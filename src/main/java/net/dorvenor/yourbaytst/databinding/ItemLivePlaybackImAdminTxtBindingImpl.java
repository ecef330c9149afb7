/*
 * Turns an inflated item_live_playback_im_admin_txt tree into a binding that locates its views and
 * tracks one dirty bit. With no layout variables and no observed fields, executeBindings has
 * nothing to write and only clears the flags. The constructor maps the tree, passes the views to
 * the base class, tags the root so the binding can be found from it and requests a first rebind.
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

public class ItemLivePlaybackImAdminTxtBindingImpl extends ItemLivePlaybackImAdminTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the views found by id and slot 0 is the root, giving the three slots
        // asked of mapBindings. These indices must agree with the casts below.
        sViewsWithIds.put(R.id.txtUsername, 1);
        sViewsWithIds.put(R.id.txtContent, 2);
    }

    public ItemLivePlaybackImAdminTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLivePlaybackImAdminTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes shadowView, txtContent, txtUsername in that order, so slot 2
        // is passed before slot 1.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Frees the root's tag after mapBindings has used it to find the view.
        this.shadowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit in use, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, which is what makes hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
