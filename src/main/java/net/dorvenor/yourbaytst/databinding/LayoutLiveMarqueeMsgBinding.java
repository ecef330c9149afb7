/*
 * Gives typed access to the views of the layout_live_marquee_msg layout: a left icon ImageView and
 * a ConstraintLayout named as an animation container. Callers get an instance either by inflating
 * the layout with one of the static inflate methods or by attaching to an already inflated view
 * with bind. Both paths end in ViewDataBinding, which builds the concrete subclass and passes the
 * located views to the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the app-wide default component, which may be null, is
 * used unless one is given.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class LayoutLiveMarqueeMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final ConstraintLayout layAnimContainer;

  /**
   * Stores the views found in the inflated tree. The local field count goes straight to
   * ViewDataBinding, which sizes its per-field observer storage by it.
   */
  protected LayoutLiveMarqueeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftIcon, ConstraintLayout layAnimContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftIcon = imgLeftIcon;
    this.layAnimContainer = layAnimContainer;
  }

  @NonNull
  public static LayoutLiveMarqueeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveMarqueeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveMarqueeMsgBinding>inflateInternal(inflater, R.layout.layout_live_marquee_msg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveMarqueeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveMarqueeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveMarqueeMsgBinding>inflateInternal(inflater, R.layout.layout_live_marquee_msg, null, false, component);
  }

  public static LayoutLiveMarqueeMsgBinding bind(@NonNull View view) {
    // The view must come from a layout_live_marquee_msg tree, because the two-argument overload
    // casts the binding it gets back to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLiveMarqueeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveMarqueeMsgBinding)bind(component, view, R.layout.layout_live_marquee_msg);
  }
}
