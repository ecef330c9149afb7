/*
 * Declares the binding for fragment_bottom_function_dialog, which exposes a single RecyclerView
 * and no bindable variables. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and defer
 * to the ones that take it.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dorvenor.yourbaytst.R;

public abstract class FragmentBottomFunctionDialogBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass passes in; the field is final, so
   * it cannot be swapped after binding.
   */
  @NonNull
  public final RecyclerView rcyFunction;

  protected FragmentBottomFunctionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyFunction = rcyFunction;
  }

  @NonNull
  public static FragmentBottomFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomFunctionDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_function_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the root comes back unattached.
    return ViewDataBinding.<FragmentBottomFunctionDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_function_dialog, null, false, component);
  }

  public static FragmentBottomFunctionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentBottomFunctionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the fragment_bottom_function_dialog layout id, and the result is cast
    // to this binding type.
    return (FragmentBottomFunctionDialogBinding)bind(component, view, R.layout.fragment_bottom_function_dialog);
  }
}
