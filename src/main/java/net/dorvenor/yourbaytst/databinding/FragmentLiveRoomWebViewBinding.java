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
 * Binding for R.layout.fragment_live_room_web_view: the web view, its loading image and progress bar; no variables.
 */
public abstract class FragmentLiveRoomWebViewBinding extends ViewDataBinding {
  /**
   * Final fields, set once in the constructor from the views the layout holds under these ids.
   */
  @NonNull
  public final android.widget.ImageView imgLoading;

  @NonNull
  public final android.widget.ProgressBar webProgressbar;

  @NonNull
  public final net.dorvenor.yourbaytst.common.view.webView.MyWebView webview;

  /**
   * This layout declares no observable fields; _localFieldCount comes from the implementing class.
   */
  protected FragmentLiveRoomWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLoading,
      android.widget.ProgressBar webProgressbar,
      net.dorvenor.yourbaytst.common.view.webView.MyWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentLiveRoomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<FragmentLiveRoomWebViewBinding>inflateInternal(inflater, R.layout.fragment_live_room_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_* attributes are not turned into layout params.
    return ViewDataBinding.<FragmentLiveRoomWebViewBinding>inflateInternal(inflater, R.layout.fragment_live_room_web_view, null, false, component);
  }

  public static FragmentLiveRoomWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveRoomWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view of another layout yields a
    // different binding class and the cast throws.
    return (FragmentLiveRoomWebViewBinding)bind(component, view, R.layout.fragment_live_room_web_view);
  }
}
