/*
 * Concrete binding for the playback chat layout. It maps the root and the list, tags the root and
 * runs one pass. setVariable dispatches by id to setModel or setHandler. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies listeners and requests a rebind. The
 * model is stored without being observed, and executeBindings only resets the flags, so no view is
 * written from model or handler.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class FragmentLivePlaybackImBindingImpl extends FragmentLivePlaybackImBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id into slot 1, and slot 0 is the root constraint layout held
        // below.
        sViewsWithIds.put(R.id.rcyShow, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLivePlaybackImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlaybackImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is kept privately only to clear its tag, because no expression is bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the invalidation bit, because bits 0 and 1 are kept for model
                // and handler changes.
                mDirtyFlags = 0x4L;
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
        // Id 63 goes to setModel and 41 to setHandler. Any other id leaves variableSet false, so a
        // caller can tell the value was not taken.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentModel) variable);
        }
        else if (41 == variableId) {
            setHandler((net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentModel Model) {
        // The model is assigned without updateRegistration, so changes inside it never reach
        // onFieldChange, which returns false in any case.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of id 63 before the rebind is queued.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setHandler(@Nullable net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment.LivePlaybackImFragmentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler, and it is ORed in so a pending model change is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // The flags are reset and nothing else happens, so hasPendingBindings turns false
            // after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
