/*
 * Declares the binding type for a top bar layout: it exposes back, close and function image views,
 * a RecyclerView for sub-functions and a title text view, and holds three click listeners as
 * bindable properties. The views are fixed through the constructor, while the listeners change
 * through abstract setters, so the concrete binding decides how each listener reaches its view.
 * Static factories inflate the top bar layout or bind an existing view; the convenience forms pass
 * DataBindingUtil's default component to the deprecated ones, which make the single
 * ViewDataBinding call.
 */
package com.dalrelor.commonLib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.R;

public abstract class ViewTopBarGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFunction;

  /**
   * Only exposed here; nothing in this class sets its adapter or layout manager, so the caller
   * must.
   */
  @NonNull
  public final RecyclerView rcySubFunction;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected View.OnClickListener mOnBackClickListener;

  @Bindable
  protected View.OnClickListener mOnCloseClickListener;

  @Bindable
  protected View.OnClickListener mOnFunctionClickListener;

  /**
   * The view arguments must arrive in this order, since each is assigned to the field of the same
   * position.
   */
  protected ViewTopBarGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgClose, ImageView imgFunction,
      RecyclerView rcySubFunction, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgFunction = imgFunction;
    this.rcySubFunction = rcySubFunction;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract: the concrete binding stores the listener and schedules the rebind that attaches it.
   */
  public abstract void setOnBackClickListener(@Nullable View.OnClickListener onBackClickListener);

  @Nullable
  public View.OnClickListener getOnBackClickListener() {
    return mOnBackClickListener;
  }

  public abstract void setOnCloseClickListener(@Nullable View.OnClickListener onCloseClickListener);

  @Nullable
  public View.OnClickListener getOnCloseClickListener() {
    return mOnCloseClickListener;
  }

  public abstract void setOnFunctionClickListener(
      @Nullable View.OnClickListener onFunctionClickListener);

  @Nullable
  public View.OnClickListener getOnFunctionClickListener() {
    return mOnFunctionClickListener;
  }

  @NonNull
  public static ViewTopBarGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the top bar layout; when attachToRoot is false root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewTopBarGeneratorBinding>inflateInternal(inflater, R.layout.view_top_bar_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopBarGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the top bar is returned detached.
    return ViewDataBinding.<ViewTopBarGeneratorBinding>inflateInternal(inflater, R.layout.view_top_bar_generator, null, false, component);
  }

  @NonNull
  public static ViewTopBarGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopBarGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind is declared to return ViewDataBinding.
    return (ViewTopBarGeneratorBinding)bind(component, view, R.layout.view_top_bar_generator);
  }
}
