/*
 * Wires three click listeners into a top bar layout. The layout has a root constraint layout,
 * back, close and function image views, a title text view and a sub-function recycler view. Each
 * setter stores its listener, sets one dirty bit and requests a rebind. `executeBindings` then
 * takes a snapshot of the bits and passes each changed listener to
 * `OnDebounceClickAdapter.setOnDebounceClick` with a null third argument. `invalidateAll` sets bit
 * 3, which every mask includes, so all three listeners are applied again. The title and recycler
 * views are looked up by id but never bound here.
 */
package com.dalrelor.commonLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrelor.commonLib.BR;
import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;

public class ViewTopBarGeneratorBindingImpl extends ViewTopBarGeneratorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id and put in slots 4 and 5 of the bindings array. Slots 1 to 3
        // are filled through the tags that the constructor clears afterwards.
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.rcySubFunction, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTopBarGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root and 1 to 5 are the views that are cast and passed
        // to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTopBarGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags stops the layout tags from being treated as binding markers again
        // later.
        this.imgBack.setTag(null);
        this.imgClose.setTag(null);
        this.imgFunction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is set in each of the masks 0xa, 0x9 and 0xc, so the next
                // `executeBindings` reapplies all three listeners even if no setter was called.
                mDirtyFlags = 0x8L;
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
        // Ids are compared with `==` against this package's `BR`. An unknown id leaves every field
        // unchanged and returns `false`, so callers can tell that the variable is not part of this
        // layout.
        if (BR.onCloseClickListener == variableId) {
            setOnCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBackClickListener == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onFunctionClickListener == variableId) {
            setOnFunctionClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCloseClickListener(@Nullable android.view.View.OnClickListener OnCloseClickListener) {
        this.mOnCloseClickListener = OnCloseClickListener;
        synchronized(this) {
            // The flag is set under the same lock that `executeBindings` uses when it reads and
            // clears the flags. Otherwise an update made mid-bind could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCloseClickListener);
        super.requestRebind();
    }
    public void setOnBackClickListener(@Nullable android.view.View.OnClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClickListener);
        super.requestRebind();
    }
    public void setOnFunctionClickListener(@Nullable android.view.View.OnClickListener OnFunctionClickListener) {
        this.mOnFunctionClickListener = OnFunctionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onFunctionClickListener);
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
            // The flags are cleared inside the lock before the listeners are read. A setter that
            // runs during binding therefore marks a fresh bit for the next pass instead of being
            // wiped out.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCloseClickListener = mOnCloseClickListener;
        android.view.View.OnClickListener onBackClickListener = mOnBackClickListener;
        android.view.View.OnClickListener onFunctionClickListener = mOnFunctionClickListener;

        // The mask 0xa is the back bit (0x2) plus the full-rebind bit (0x8). For example, after
        // only `setOnBackClickListener` the flags are 0x2. Then 0x2 & 0xa = 0x2, so back is
        // rebound, while 0x2 & 0x9 = 0 and 0x2 & 0xc = 0 skip close and function.
        if ((dirtyFlags & 0xaL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(imgBack, onBackClickListener, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(imgClose, onCloseClickListener, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(imgFunction, onFunctionClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCloseClickListener
        flag 1 (0x2L): onBackClickListener
        flag 2 (0x4L): onFunctionClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
