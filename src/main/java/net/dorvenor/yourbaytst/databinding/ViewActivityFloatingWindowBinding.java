/*
 * Gives typed access to the views of the view_activity_floating_window layout: a
 * LottieAnimationView and a close ImageView. The layout is inflated through the static inflate
 * methods, or an inflated tree is wrapped with bind. Either way, ViewDataBinding creates the
 * concrete subclass, which passes the found views to the protected constructor. The root layout
 * itself is not exposed as a field here. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.dorvenor.yourbaytst.R;

public abstract class ViewActivityFloatingWindowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Takes the views in alphabetical field order: animationView, then imgClose. Subclasses must
   * pass them in that order.
   */
  protected ViewActivityFloatingWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imgClose = imgClose;
  }

  @NonNull
  public static ViewActivityFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only shapes the layout parameters of the inflated view. If it
    // is true, the view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewActivityFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityFloatingWindowBinding>inflateInternal(inflater, R.layout.view_activity_floating_window, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewActivityFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resource id is fixed to view_activity_floating_window for every inflate route of this
    // class.
    return ViewDataBinding.<ViewActivityFloatingWindowBinding>inflateInternal(inflater, R.layout.view_activity_floating_window, null, false, component);
  }

  public static ViewActivityFloatingWindowBinding bind(@NonNull View view) {
    // Works on a view that is already inflated. The two-argument overload casts the binding
    // returned by ViewDataBinding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewActivityFloatingWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewActivityFloatingWindowBinding)bind(component, view, R.layout.view_activity_floating_window);
  }
}
