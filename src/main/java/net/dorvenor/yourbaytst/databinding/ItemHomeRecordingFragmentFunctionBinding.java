/*
 * Declares the binding for the function item layout: it exposes the RecyclerView rcyShow, keeps
 * the bindable model, and offers static inflate and bind factories that all resolve to the
 * item_home_recording_fragment_function layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. setModel is left
 * abstract, so the concrete subclass decides how a new model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.FunctionProvider;

public abstract class ItemHomeRecordingFragmentFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyShow;

  @Bindable
  protected FunctionProvider.FunctionProviderModel mModel;

  protected ItemHomeRecordingFragmentFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyShow = rcyShow;
  }

  public abstract void setModel(@Nullable FunctionProvider.FunctionProviderModel model);

  /**
   * Returns the last value stored by the subclass's setModel, and null until one is stored.
   */
  @Nullable
  public FunctionProvider.FunctionProviderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeRecordingFragmentFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordingFragmentFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached view, so no parent layout params
    // are applied to its root.
    return (ItemHomeRecordingFragmentFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recording_fragment_function, null, false, component);
  }

  @NonNull
  public static ItemHomeRecordingFragmentFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecordingFragmentFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. Either way, parent
    // supplies the layout params.
    return (ItemHomeRecordingFragmentFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recording_fragment_function, parent, attachToParent, component);
  }

  public static ItemHomeRecordingFragmentFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecordingFragmentFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the function layout, whose id is passed so
    // the matching binding is found.
    return (ItemHomeRecordingFragmentFunctionBinding) bind(component, view, R.layout.item_home_recording_fragment_function);
  }
}
