/*
 * Base binding for the dialog_block_unvip layout: it holds final references to six dialog views
 * and offers static factories that yield a binding either by inflating the layout or by binding a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the Object-typed overloads, which call
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.dialog_block_unvip. After
 * creation, callers only read the view fields.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Binding for R.layout.dialog_block_unvip; exposes the dialog views and declares no variables.
 */
public abstract class DialogBlockUnvipBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor and marked non-null, so callers can use
   * it without a null check; two fields use round-corner view classes from the shared library.
   */
  @NonNull
  public final com.dalrelor.commonLib.common.view.RoundCornerButton btnOpenVip;

  @NonNull
  public final android.widget.ImageView imgTop;

  @NonNull
  public final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout layContent;

  @NonNull
  public final android.widget.TextView txtCancel;

  @NonNull
  public final android.widget.TextView txtContent;

  @NonNull
  public final android.widget.TextView txtFitAge;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it; the views arrive in field-name order.
   */
  protected DialogBlockUnvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrelor.commonLib.common.view.RoundCornerButton btnOpenVip,
      android.widget.ImageView imgTop,
      com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout layContent,
      android.widget.TextView txtCancel,
      android.widget.TextView txtContent,
      android.widget.TextView txtFitAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.imgTop = imgTop;
    this.layContent = layContent;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtFitAge = txtFitAge;
  }

  @NonNull
  public static DialogBlockUnvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent and
    // can be null; inflation still goes ahead with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_block_unvip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBlockUnvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogBlockUnvipBinding>inflateInternal(inflater, R.layout.dialog_block_unvip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockUnvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout root's parameters are not resolved against any
    // container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_block_unvip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBlockUnvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockUnvipBinding>inflateInternal(inflater, R.layout.dialog_block_unvip, null, false, component);
  }

  public static DialogBlockUnvipBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from dialog_block_unvip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBlockUnvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (DialogBlockUnvipBinding)bind(component, view, R.layout.dialog_block_unvip);
  }
}
