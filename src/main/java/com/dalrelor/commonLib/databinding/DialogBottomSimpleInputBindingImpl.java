/*
 * Applies a BottomPopSimpleInputDialog.Builder and a confirm-click listener to the simple-input
 * layout. Each setter stores its value, sets its own dirty bit under a lock and requests a rebind.
 * executeBindings later takes the mask and updates only the views whose inputs changed. The
 * builder drives the input field, while the single listener goes to both confirm views, so either
 * one triggers the same action.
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

public class DialogBottomSimpleInputBindingImpl extends DialogBottomSimpleInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the barrier is resolved through this map; slots 0 to 3 hold the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.barrierConfirm, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogBottomSimpleInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 covers slots 0 to 4, with the barrier in the last slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogBottomSimpleInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (com.dalrelor.commonLib.common.view.RoundCornerEditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[3]
        );
    this.edtInput.setTag(null);
    this.imgConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x4 bit is part of both the 0x6 and the 0x5 masks below, so a full refresh rewrites
        // the input and both click targets.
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
      // Two ids are recognised and any other returns false; a value of the wrong type for a
      // recognised id fails on its cast.
      if (BR.onConfirmClickListener == variableId) {
        setOnConfirmClickListener((android.view.View.OnClickListener) variable);
      }
      else if (BR.builder == variableId) {
        setBuilder((com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog.Builder) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnConfirmClickListener(@Nullable android.view.View.OnClickListener OnConfirmClickListener) {
    this.mOnConfirmClickListener = OnConfirmClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onConfirmClickListener);
    super.requestRebind();
  }
  @Override
  public void setBuilder(@Nullable com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog.Builder Builder) {
    this.mBuilder = Builder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.builder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this path never
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step keeps bits that setters set during this pass
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onConfirmClickListener = mOnConfirmClickListener;
    com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog.Builder builder = mBuilder;
    java.lang.String builderTextHint = null;
    java.lang.String builderText = null;
    int builderImeOption = 0;
    boolean builderIsSingleLine = false;

    boolean jbuilderNullBuilderNullJavaLangObjectNull = false;

    // When the builder is null, the locals keep their defaults: the input then gets a null hint
    // and text, single-line false and IME option 0 instead of keeping its older values.
    jbuilderNullBuilderNullJavaLangObjectNull = (builder) != (null);
    if ((dirtyFlags & 0x6L) != 0 && jbuilderNullBuilderNullJavaLangObjectNull) {

        // read builder.imeOption
        builderImeOption = builder.getImeOption();
        // read builder.textHint
        builderTextHint = builder.getTextHint();
        // read builder.text
        builderText = builder.getText();
        // read builder.isSingleLine
        builderIsSingleLine = builder.isSingleLine();
    }

    // Example: setBuilder alone leaves the mask at 0x2. Since 0x2 & 0x6 is nonzero while 0x2 & 0x5
    // is zero, only the input is refreshed and the click listeners stay as they were.
    if ((dirtyFlags & 0x6L) != 0) {

        this.edtInput.setHint(builderTextHint);
        this.edtInput.setSingleLine(builderIsSingleLine);
        // TextViewBindingAdapter.setText skips the update when the new text matches the current
        // one, so cursor and selection survive a rebind with unchanged text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInput, builderText);
        if (getBuildSdkInt() >= 3) {
            this.edtInput.setImeOptions(builderImeOption);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Both confirm views receive the same listener, and a null listener is passed through
        // unchanged.
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgConfirm, onConfirmClickListener, null);
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtConfirm, onConfirmClickListener, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onConfirmClickListener
      flag 1 (0x2L): builder
      flag 2 (0x4L): null
    flag mapping end*/
}
