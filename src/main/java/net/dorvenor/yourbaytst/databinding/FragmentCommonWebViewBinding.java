/*
 * Declares the binding for fragment_common_web_view, which exposes three views as final fields: a
 * loading image, a progress bar and a MyWebView. It has no bindable variables. The constructor
 * stores the views the subclass supplies, the static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The forms that
 * lack a component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;

public abstract class FragmentCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final MyWebView webview;

  /**
   * The progress bar comes before the web view in this parameter list, the reverse of their slot
   * order in the subclass, so arguments must be matched by position and not by slot.
   */
  protected FragmentCommonWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoading, ProgressBar webProgressbar, MyWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached; the caller adds it to a container.
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, R.layout.fragment_common_web_view, null, false, component);
  }

  public static FragmentCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against the fragment_common_web_view layout id and cast to this
    // binding type.
    return (FragmentCommonWebViewBinding)bind(component, view, R.layout.fragment_common_web_view);
  }
}
