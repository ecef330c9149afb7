/*
 * Declares the binding for the item_adapter_common_divider layout, which exposes no views as
 * fields and one bindable model of type CommonDividerItemProvider.CommonDividerData. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view already inflated from it. setModel is abstract: the subclass fills mModel, which
 * getModel returns.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.adapter.provider.CommonDividerItemProvider;

public abstract class ItemAdapterCommonDividerBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; a null model is allowed.
   */
  @Bindable
  protected CommonDividerItemProvider.CommonDividerData mModel;

  protected ItemAdapterCommonDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, so callers reach the views only through getRoot().
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CommonDividerItemProvider.CommonDividerData model);

  @Nullable
  public CommonDividerItemProvider.CommonDividerData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAdapterCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root at once; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemAdapterCommonDividerBinding>inflateInternal(inflater, R.layout.item_adapter_common_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterCommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterCommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemAdapterCommonDividerBinding>inflateInternal(inflater, R.layout.item_adapter_common_divider, null, false, component);
  }

  public static ItemAdapterCommonDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterCommonDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAdapterCommonDividerBinding)bind(component, view, R.layout.item_adapter_common_divider);
  }
}
