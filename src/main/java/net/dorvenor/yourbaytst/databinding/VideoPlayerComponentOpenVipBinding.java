/*
 * Gives typed access to the views of the video_player_component_open_vip layout: a root-level
 * ConstraintLayout named container and an ImageView named imgOpenVip. The static inflate methods
 * inflate that layout resource, while bind wraps a tree that is already inflated. ViewDataBinding
 * builds the concrete subclass in both cases and passes the located views to the protected
 * constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class VideoPlayerComponentOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgOpenVip;

  /**
   * The parameters follow the field names alphabetically. A subclass must keep this order when
   * passing the views it found, or container and imgOpenVip would be swapped.
   */
  protected VideoPlayerComponentOpenVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView imgOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgOpenVip = imgOpenVip;
  }

  @NonNull
  public static VideoPlayerComponentOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root
    // still provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VideoPlayerComponentOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerComponentOpenVipBinding>inflateInternal(inflater, R.layout.video_player_component_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerComponentOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static VideoPlayerComponentOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resource id is fixed, so this class always inflates video_player_component_open_vip
    // whichever overload is used.
    return ViewDataBinding.<VideoPlayerComponentOpenVipBinding>inflateInternal(inflater, R.layout.video_player_component_open_vip, null, false, component);
  }

  public static VideoPlayerComponentOpenVipBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The two-argument overload casts what
    // ViewDataBinding returns to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VideoPlayerComponentOpenVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoPlayerComponentOpenVipBinding)bind(component, view, R.layout.video_player_component_open_vip);
  }
}
