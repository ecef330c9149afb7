/*
 * Concrete binding for view_audio_paly_floating_window. It finds seven views once and has nothing
 * to bind afterwards. The static table maps six view ids to slots 1 to 6 of the array that
 * mapBindings fills, and slot 0 holds the outermost ConstraintLayout. The private constructor
 * casts the slots into the parent's fields and keeps slot 0 in a private field. A dirty-flag word
 * set by invalidateAll and cleared by executeBindings tells whether a rebind is pending.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ViewAudioPalyFloatingWindowBindingImpl extends ViewAudioPalyFloatingWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layRoot gets slot 1, so it is a different view from the root layout in slot 0. Six
        // entries plus the root give the count of 7.
        sViewsWithIds.put(R.id.layRoot, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.imgBookCover, 3);
        sViewsWithIds.put(R.id.txtBookName, 4);
        sViewsWithIds.put(R.id.txtProgress, 5);
        sViewsWithIds.put(R.id.imgState, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAudioPalyFloatingWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAudioPalyFloatingWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters. For example, imgState was
        // mapped to slot 6, so bindings[6] is the third argument, and bindings[1] (layRoot) is the
        // fourth.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The outermost layout is kept privately because the parent exposes only the inner
        // layRoot.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on. setRootTag then records this binding
        // on the root view so the binding can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit. requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags begin with every bit set and are narrowed to 1 by the constructor, so a
            // fresh binding always reports pending work until it executes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id without storing it, as the class holds no variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
