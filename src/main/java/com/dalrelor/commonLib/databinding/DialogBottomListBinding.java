/*
 * Declares the binding for the dialog_bottom_list layout: final references to its title, list,
 * divider and cancel-row views, plus a bindable cancel-click listener whose setter a subclass must
 * supply. Every inflate and bind overload ends in the ViewDataBinding inflateInternal or bind
 * helpers for this layout. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones. Callers get an instance from these factories, then set the listener so
 * the subclass can push it into the views.
 */
package com.dalrelor.commonLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;

public abstract class DialogBottomListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View cancelBtnDivider;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final ListView lstShow;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last listener given to the subclass setter. getOnCancelClickListener returns it as
   * is, and it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnCancelClickListener;

  /**
   * Only stores views that were already located in the inflated hierarchy before this constructor
   * runs.
   */
  protected DialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, View cancelBtnDivider, LinearLayout layCancel, ListView lstShow,
      View titleDivider, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cancelBtnDivider = cancelBtnDivider;
    this.layCancel = layCancel;
    this.lstShow = lstShow;
    this.titleDivider = titleDivider;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnCancelClickListener(@Nullable View.OnClickListener onCancelClickListener);

  @Nullable
  public View.OnClickListener getOnCancelClickListener() {
    return mOnCancelClickListener;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and passes attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one.
   */
  public static DialogBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomListBinding)bind(component, view, R.layout.dialog_bottom_list);
  }
}
