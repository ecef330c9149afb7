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

/**
 * Binding for R.layout.activity_web: the web page, its loading image and the progress bar,
 * which shows the loadProgress variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLoading;

  @NonNull
  public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;

  @NonNull
  public final android.widget.ProgressBar webProgressbar;

  @NonNull
  public final net.dorvenor.yourbaytst.common.view.webView.MyWebView webview;

  @Bindable
  protected int mLoadProgress;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLoading,
      com.dalrelor.commonLib.common.view.TopBarGenerator topBar,
      android.widget.ProgressBar webProgressbar,
      net.dorvenor.yourbaytst.common.view.webView.MyWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.topBar = topBar;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  /**
   * This is abstract so the subclass can mark loadProgress dirty and schedule the progress bar
   * update. Writing mLoadProgress directly skips that.
   */
  public abstract void setLoadProgress(int loadProgress);

  /**
   * This returns the last value passed to setLoadProgress, or 0 before any call.
   */
  public int getLoadProgress() {
    return mLoadProgress;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. A root with attachToRoot false only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and forwarded to inflateInternal unchanged.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_web layout, or the cast below cannot
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
