/*
 * Hosts a js-bridged web page inside a fragment. onCreateView binds the views through ButterKnife,
 * wires the bridge and both clients into the web view, then loads the optional url argument. Page
 * events come back through the inner clients: progress drives the optional progress bar, a
 * finished page calls hideLoading, and real titles reach onReceivedTitle for subclasses. The
 * bridge reaches the fragment through IH5FunCaller, which exposes the web view and the backable
 * and closeable flags. onDestroyView tears the web view down before unbinding, because unbinding
 * sets the view fields to null.
 */
package net.dorvenor.yourbaytst.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.view.webView.CustomWebviewClient;
import net.dorvenor.yourbaytst.common.view.webView.IH5FunCaller;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.common.view.webView.interfaces.WebFunctionInterface;

/**
 * Fragment holding a web page with the js bridge. The views come from its _ViewBinding (the
 * layout has a MyWebView with id webview, optionally a ProgressBar webProgressbar and a loading
 * ImageView imgLoading); the argument "url", when given, is loaded at once.
 */
public abstract class BaseWebViewFragment<DATA_BINDING extends ViewDataBinding> extends BaseFragment<DATA_BINDING>
        implements IH5FunCaller, WebFunctionInterface {

    protected MyWebView mWebView;
    protected ProgressBar webProgressbar;
    /**
     * Public: the _ViewBinding of each subclass, in the subclass's package, binds it
     */
    public ImageView imgLoading;

    protected boolean backable = true;
    protected boolean closeable = true;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library base builds the root view, and ButterKnife then fills mWebView and
        // webProgressbar from it, so every use of mWebView below needs this bind first. The host
        // activity must be a BaseActivity, or the cast throws.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);

        mWebView.initJsBridge((BaseActivity<?>) getActivity(), this);
        mWebView.setWebViewClient(new WebViewClientImpl());
        mWebView.setWebChromeClient(new WebChromeClientImpl());

        // A missing bundle, a missing key and an empty string all skip loading. The clients are
        // set before this, so the first page already reports its progress and its finish.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The web view is stopped, notified and destroyed while the field is still set, because
        // unbind clears it to null; super runs last.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onActivityFinish();
            mWebView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public MyWebView getWebView() {
        return mWebView;
    }

    @Override
    public void setBackable(boolean backable) {
        this.backable = backable;
    }

    @Override
    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    /**
     * 页面加载完成; subclasses that show a loading image override this and call super
     */
    protected void hideLoading() {
        if (webProgressbar != null) {
            // Posted to the bar's queue, so the field is checked again when the runnable runs: an
            // unbind in between leaves it null.
            webProgressbar.post(() -> {
                if (webProgressbar != null) webProgressbar.setVisibility(View.GONE);
            });
        }
    }

    /**
     * 页面标题
     */
    protected void onReceivedTitle(@Nullable String title) {
    }

    protected class WebViewClientImpl extends CustomWebviewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
        }
    }

    protected class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (webProgressbar != null) {
                webProgressbar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Titles equal to about:blank are dropped, so subclasses see only real page titles.
            if (!TextUtils.equals("about:blank", title)) {
                BaseWebViewFragment.this.onReceivedTitle(title);
            }
        }
    }
}
