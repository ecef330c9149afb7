/*
 * Data binding class for the confirm dialog layout. It exposes the layout's views as final fields
 * and holds the bindable variables the layout reads, namely the dialog builder and three click
 * listeners. Variables are set through the abstract setters so the concrete binding can refresh
 * the views, while the getters only return the stored field. Instances come from the static
 * inflate or bind methods, which pass the dialog_confirm layout id to ViewDataBinding.
 */
package com.dalrelor.commonLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;

/**
 * Binding for R.layout.dialog_confirm: title, content and buttons are bound from the builder; the
 * three buttons forward clicks to the listener variables.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final android.widget.Button btnLeft;

  @NonNull
  public final android.widget.Button btnRight;

  @NonNull
  public final android.widget.Button btnSingle;

  @NonNull
  public final android.widget.ImageView imgBackground;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView imgIcon;

  @NonNull
  public final android.widget.LinearLayout llDouble;

  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * This is null until setBuilder is called, and getBuilder returns null until then.
   */
  @Bindable
  protected com.dalrelor.commonLib.common.dialog.ConfirmDialog.Builder mBuilder;

  /**
   * Each listener variable is null until its own setter is called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnLeftBtnClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnRightBtnClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnSingleBtnClickListener;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLeft,
      android.widget.Button btnRight,
      android.widget.Button btnSingle,
      android.widget.ImageView imgBackground,
      com.airbnb.lottie.LottieAnimationView imgIcon,
      android.widget.LinearLayout llDouble,
      android.widget.TextView txtContent,
      android.widget.TextView txtTitle) {
    // The base constructor runs first, then the view references are stored exactly as the caller
    // passed them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSingle = btnSingle;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.llDouble = llDouble;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public abstract void setBuilder(@Nullable com.dalrelor.commonLib.common.dialog.ConfirmDialog.Builder builder);

  @Nullable
  public com.dalrelor.commonLib.common.dialog.ConfirmDialog.Builder getBuilder() {
    return mBuilder;
  }

  public abstract void setOnLeftBtnClickListener(@Nullable android.view.View.OnClickListener onLeftBtnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnLeftBtnClickListener() {
    return mOnLeftBtnClickListener;
  }

  public abstract void setOnRightBtnClickListener(@Nullable android.view.View.OnClickListener onRightBtnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnRightBtnClickListener() {
    return mOnRightBtnClickListener;
  }

  public abstract void setOnSingleBtnClickListener(@Nullable android.view.View.OnClickListener onSingleBtnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnSingleBtnClickListener() {
    return mOnSingleBtnClickListener;
  }

  /**
   * This uses the app-wide default DataBindingComponent, which stays null unless one was set
   * through DataBindingUtil.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_confirm with root as the parent and adds the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_confirm instead of inflating a new one.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the binding looked up for dialog_confirm is an
    // implementation of this class.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
