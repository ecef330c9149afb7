/*
 * Declares the binding type for the multi-column title row layout: it keeps the TitleParam that
 * supplies the row's text and styling and provides static factories that inflate the layout or
 * bind an existing view from it. The abstract setter leaves change tracking to the concrete
 * subclass, and the getter returns the stored value as is. The non-deprecated factories pass
 * DataBindingUtil's default component to their deprecated counterparts, which make the single
 * ViewDataBinding call.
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
import com.dalrelor.commonLib.common.adapter.multiCol.entity.TitleParam;

public abstract class ItemMultiColRecyclerViewCommonTitleBinding extends ViewDataBinding {
  @Bindable
  protected TitleParam mParams;

  protected ItemMultiColRecyclerViewCommonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setParams(@Nullable TitleParam params);

  @Nullable
  public TitleParam getParams() {
    return mParams;
  }

  @NonNull
  public static ItemMultiColRecyclerViewCommonTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiColRecyclerViewCommonTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the title layout; attachToRoot decides whether the result is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<ItemMultiColRecyclerViewCommonTitleBinding>inflateInternal(inflater, R.layout.item_multi_col_recycler_view_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiColRecyclerViewCommonTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiColRecyclerViewCommonTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemMultiColRecyclerViewCommonTitleBinding>inflateInternal(inflater, R.layout.item_multi_col_recycler_view_common_title, null, false, component);
  }

  @NonNull
  public static ItemMultiColRecyclerViewCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiColRecyclerViewCommonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind is declared to return ViewDataBinding.
    return (ItemMultiColRecyclerViewCommonTitleBinding)bind(component, view, R.layout.item_multi_col_recycler_view_common_title);
  }
}
