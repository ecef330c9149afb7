/*
 * Declares the binding for the dialog_bottom_simple_input layout: an input field, a confirm image,
 * a confirm text and a constraint barrier. It also holds two bindable values, a confirm-click
 * listener and a BottomPopSimpleInputDialog.Builder. Getters return the stored fields, while the
 * setters are abstract so the subclass can mark them dirty and apply them to the views. Every
 * static inflate and bind overload reaches the ViewDataBinding inflateInternal or bind helpers
 * with this layout; the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.dalrelor.commonLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog;
import com.dalrelor.commonLib.common.view.RoundCornerEditText;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

public abstract class DialogBottomSimpleInputBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierConfirm;

  @NonNull
  public final RoundCornerEditText edtInput;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final RoundCornerTextView txtConfirm;

  /**
   * Null until a listener is set; the subclass attaches it to both the confirm image and the
   * confirm text.
   */
  @Bindable
  protected View.OnClickListener mOnConfirmClickListener;

  /**
   * Supplies the input's hint, text, single-line flag and IME option once the subclass applies it.
   * It is null until setBuilder runs, and later changes inside the builder show only after the
   * next setBuilder or invalidateAll.
   */
  @Bindable
  protected BottomPopSimpleInputDialog.Builder mBuilder;

  /**
   * Stores views already located in the inflated hierarchy; the barrier is only referenced and
   * receives no bound value.
   */
  protected DialogBottomSimpleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierConfirm, RoundCornerEditText edtInput,
      ImageView imgConfirm, RoundCornerTextView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierConfirm = barrierConfirm;
    this.edtInput = edtInput;
    this.imgConfirm = imgConfirm;
    this.txtConfirm = txtConfirm;
  }

  public abstract void setOnConfirmClickListener(@Nullable View.OnClickListener onConfirmClickListener);

  @Nullable
  public View.OnClickListener getOnConfirmClickListener() {
    return mOnConfirmClickListener;
  }

  public abstract void setBuilder(@Nullable BottomPopSimpleInputDialog.Builder builder);

  @Nullable
  public BottomPopSimpleInputDialog.Builder getBuilder() {
    return mBuilder;
  }

  @NonNull
  public static DialogBottomSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSimpleInputBinding>inflateInternal(inflater, R.layout.dialog_bottom_simple_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSimpleInputBinding>inflateInternal(inflater, R.layout.dialog_bottom_simple_input, null, false, component);
  }

  public static DialogBottomSimpleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSimpleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind helper, which is looked up by this layout.
    return (DialogBottomSimpleInputBinding)bind(component, view, R.layout.dialog_bottom_simple_input);
  }
}
