package net.dorvenor.yourbaytst.common.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;

/**
 * 描述:	{@link BaseWebViewFragment} 的View绑定, the base of its subclasses' bindings
 */
public class BaseWebViewFragment_ViewBinding implements Unbinder {
  private BaseWebViewFragment target;

  @UiThread
  public BaseWebViewFragment_ViewBinding(BaseWebViewFragment target, View source) {
    this.target = target;

    // The web view is required; the progress bar is left null in layouts without one.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyWebView.class);
    target.webProgressbar = Utils.findOptionalViewAsType(source, R.id.web_progressbar, "field 'webProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. BaseWebViewFragment nulls its Unbinder after the first call so this
    // cannot happen from onDestroyView.
    BaseWebViewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // This clears only the fields bound here, so the fragment must be finished with the web view
    // before unbinding.
    target.mWebView = null;
    target.webProgressbar = null;
  }
}
