/*
 * Implements the bottom-list binding by resolving its views once, holding the cancel-click
 * listener and reapplying it to the cancel button when marked dirty. A 64-bit dirty mask connects
 * the parts: the setter and invalidateAll set bits under a lock, requestRebind schedules a pass,
 * and executeBindings takes and clears the mask under the same lock before touching views. The
 * constructor ends with invalidateAll, so the first pass always applies the listener, even a null
 * one.
 */
package com.dalrelor.commonLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.BR;
import com.dalrelor.commonLib.R;

public class DialogBottomListBindingImpl extends DialogBottomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to their slots in the bindings array. The root (slot 0) and the cancel button
    // (slot 1) are not listed; those two are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.titleDivider, 3);
    sViewsWithIds.put(R.id.lstShow, 4);
    sViewsWithIds.put(R.id.layCancel, 5);
    sViewsWithIds.put(R.id.cancelBtnDivider, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 covers slots 0 through 6, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogBottomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ListView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the bound views once they are held in the array; setRootTag then
    // associates the root with this binding.
    this.btnCancel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask instead of OR-ing it, which is enough because the 0x2 bit is part of
        // the 0x3 mask tested in executeBindings.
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
      // Returns false for an unknown id, so a caller that sets variables generically can tell this
      // layout does not declare it; a value of the wrong type fails on the cast.
      if (BR.onCancelClickListener == variableId) {
        setOnCancelClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnCancelClickListener(@Nullable android.view.View.OnClickListener OnCancelClickListener) {
    // The field is written before the bit is set, so any pass that sees the bit reads the new
    // listener.
    this.mOnCancelClickListener = OnCancelClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onCancelClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so nothing outside the
    // setter triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask in one locked step means a setter that runs during the pass
    // sets bits for the next pass, and those bits are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onCancelClickListener = mOnCancelClickListener;

    // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the button
    // receives the current listener. A later setOnCancelClickListener leaves 0x1, which also
    // matches, so the new listener is reapplied.
    if ((dirtyFlags & 0x3L) != 0) {

        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnCancel, onCancelClickListener, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onCancelClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
