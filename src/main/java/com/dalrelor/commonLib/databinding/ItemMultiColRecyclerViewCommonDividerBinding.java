/*
 * Declares the binding type for the multi-column divider row layout: it stores the DividerParam
 * that describes the divider and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. The setter is abstract, so the concrete subclass decides how
 * a new value marks the views for rebinding, while the getter just returns the stored field. Each
 * convenience factory forwards to its deprecated twin with DataBindingUtil's default component, so
 * every path ends in the same ViewDataBinding inflate or bind call.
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
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;

public abstract class ItemMultiColRecyclerViewCommonDividerBinding extends ViewDataBinding {
  @Bindable
  protected DividerParam mParams;

  protected ItemMultiColRecyclerViewCommonDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setParams(@Nullable DividerParam params);

  @Nullable
  public DividerParam getParams() {
    return mParams;
  }

  @NonNull
  public static ItemMultiColRecyclerViewCommonDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiColRecyclerViewCommonDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The divider layout resource is fixed here; when attachToRoot is false the parent only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ItemMultiColRecyclerViewCommonDividerBinding>inflateInternal(inflater, R.layout.item_multi_col_recycler_view_common_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiColRecyclerViewCommonDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiColRecyclerViewCommonDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<ItemMultiColRecyclerViewCommonDividerBinding>inflateInternal(inflater, R.layout.item_multi_col_recycler_view_common_divider, null, false, component);
  }

  @NonNull
  public static ItemMultiColRecyclerViewCommonDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiColRecyclerViewCommonDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this
    // binding.
    return (ItemMultiColRecyclerViewCommonDividerBinding)bind(component, view, R.layout.item_multi_col_recycler_view_common_divider);
  }
}
