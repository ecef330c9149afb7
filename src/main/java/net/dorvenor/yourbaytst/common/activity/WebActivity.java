/*
 * Shows a web page whose URL comes in the launch intent, and offers static helpers that build that
 * intent, sending audio-play URLs to StoryPlayerActivity instead. The closeable and backable flags
 * come from intent extras or later from setCloseable and setBackable, and drive both the top bar
 * back button and the hardware back key: web history is used first, and the back press is
 * swallowed when closing is not allowed. The nested web client keeps the current page in mPrevUrl,
 * hands URLs that are not http(s) to other apps and holds back image loading until a page
 * finishes. The chrome client passes progress, titles and JS dialogs to the UI. On finish, the
 * time spent since the ENTER_TIMESTAMP stamped in onCreate is reported for pages whose URL
 * contains "/vipTransform?".
 */
package net.dorvenor.yourbaytst.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.dalrelor.commonLib.common.dialog.ConfirmDialog;
import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.tencent.bugly.crashreport.BuglyHintException;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.BottomFunctionDialog;
import net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity.BackToHomeFunctionEntity;
import net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity.RefreshFunctionEntity;
import net.dorvenor.yourbaytst.common.drawable.CatDrawable;
import net.dorvenor.yourbaytst.common.utils.BugReportUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.webView.CustomWebviewClient;
import net.dorvenor.yourbaytst.common.view.webView.IH5FunCaller;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.common.view.webView.h5FunCaller.LifeCycleFunCaller;
import net.dorvenor.yourbaytst.common.view.webView.interfaces.WebFunctionInterface;
import net.dorvenor.yourbaytst.databinding.ActivityWebBinding;

import org.apache.commons.lang3.StringUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding> implements IH5FunCaller, WebFunctionInterface {

    private static final String TAG = "WebActivity";

    protected MyWebView mWebView;
    protected String mPrevUrl;
    protected boolean closeable;
    protected boolean backable;

    /**
     * Launches with no Option, so onCreate uses its defaults of true for closeable, backable and
     * the home-page menu entry.
     */
    public static void start(Context context, String url) {
        start(context, url, null);
    }

    /**
     * Returns without effect for a null or empty URL, and also when getIntent returns null because
     * the same story is already playing in the foreground.
     */
    public static void start(Context context, String url, Option option) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = getIntent(context, url, option);
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    public static Intent getIntent(Context context, String url) {
        return getIntent(context, url, null);
    }

    /**
     * The url must be non-null here, because startsWith is called on it; start checks this but
     * direct callers must check it themselves. A context that is not an Activity is replaced by
     * the application context, which then gets NEW_TASK below, because an activity started from
     * outside an activity needs a new task.
     */
    public static Intent getIntent(Context context, String url, Option option) {
        if (!(context instanceof Activity)) {
            context = AppUtils.getAppContext();
        }
        Intent intent = new Intent();
        // Audio-play URLs open StoryPlayerActivity. Null is returned when the foreground activity
        // is a live StoryPlayerActivity whose mPrevUrl equals this URL, so the same story is not
        // started again.
        if (url.startsWith(TstWebUrlOpenUtils.Url.getAudioPlayUrl())) {
            Activity activity = ActivityManageUtils.getCurrentActivity();
            if (activity instanceof StoryPlayerActivity &&
                    !activity.isFinishing() &&
                    !activity.isDestroyed() &&
                    TextUtils.equals(((StoryPlayerActivity) activity).mPrevUrl, url) &&
                    ActivityManageUtils.isForeground()
            ) {
                return null;
            }
            intent.setClass(context, StoryPlayerActivity.class);
            // CLEAR_TOP finishes any activities above an existing player in the task and reuses
            // that player, so no second player is stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setClass(context, WebActivity.class);
        }

        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        // Extras are written only when an Option is given; without them, onCreate's
        // getBooleanExtra defaults of true apply.
        if (option != null) {
            intent.putExtra(Option.EXTRA_NAME_CLOSEABLE, option.isCloseable());
            intent.putExtra(Option.EXTRA_NAME_BACKABLE, option.isBackable());
            intent.putExtra(Option.EXTRA_NAME_SHOW_GO_HOMEPAGE, option.isShowGoHomepage());
        }
        return intent;
    }

    public boolean isCloseable() {
        return closeable;
    }

    /**
     * Unlike setBackable, which only stores the flag that the back handlers read, this also shows
     * or hides the top bar close button at once.
     */
    @Override
    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
        topBar.setCloseVisible(this.closeable);
    }

    @Override
    public void setBackable(boolean backable) {
        this.backable = backable;
    }

    @Override
    public MyWebView getWebView() {
        return mWebView;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = dataBinding.webview;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // 窗口使用半透明像素格式
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // Writes the entry time into this activity's own intent so uploadLog can compute the dwell
        // time later; if the stamp is missing it reads as 0 and no report is sent.
        getIntent().putExtra("ENTER_TIMESTAMP", TimeUtils.timestamp());

        String url = getIntent().getStringExtra("url");
        // Each flag falls back to true when its extra is absent, for example after start(context,
        // url) with no Option.
        closeable = getIntent().getBooleanExtra(Option.EXTRA_NAME_CLOSEABLE, true);
        backable = getIntent().getBooleanExtra(Option.EXTRA_NAME_BACKABLE, true);
        boolean showGoHomepage = getIntent().getBooleanExtra(Option.EXTRA_NAME_SHOW_GO_HOMEPAGE, true);

        topBar.setCloseVisible(closeable);
        topBar.setBackVisible(backable);
        // Returning true consumes the click. The handler steps back in web history when that is
        // allowed; otherwise it consumes the click only when the page is not closeable, and leaves
        // the click to the top bar when it is.
        topBar.setOnBackClickListener(() -> {
            if (backable && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }

            return !closeable;
        });

        topBar.setOnFunctionClickListener(() -> {
            BottomFunctionDialog.Builder builder = new BottomFunctionDialog.Builder<>()
                    .addFunction(new RefreshFunctionEntity());

            // The menu is rebuilt on every tap: refresh is always added, and back-to-home only
            // when the page is closeable and the showGoHomepage extra allows it.
            if (closeable && showGoHomepage) {
                builder.addFunction(new BackToHomeFunctionEntity());
            }

            builder.build()
                    .show(getSupportFragmentManager());

            return false;
        });


        // The JS bridge, the clients and the download listener are attached before loadUrl, so the
        // first page load already goes through them.
        mWebView.initJsBridge(this);
        mWebView.setWebViewClient(new WebviewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setDownloadListener(new WebViewDownLoadListener());
        if (url != null) {
            // Seeding mPrevUrl with the start URL makes shouldOverrideUrlLoading treat a reload of
            // that URL as the same page.
            mPrevUrl = url;
            mWebView.loadUrl(url);
        }

        // The cat animation keeps running until hideLoading stops it when a page finishes loading.
        BaseAnimDrawable drawable = new CatDrawable();
        dataBinding.imgLoading.setImageDrawable(drawable);
        drawable.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same rules as the top bar back handler: go back in history if allowed,
        // otherwise swallow the key when not closeable, otherwise let the activity handle it
        // normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backable && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else if (!closeable) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops loading and notifies the web view before the activity finishes; the dwell-time report
     * is sent after super.finish().
     */
    @Override
    public void finish() {
        mWebView.stopLoading();
        mWebView.onActivityFinish();
        super.finish();
        uploadLog();
    }

    /**
     * Detaches and destroys the web view before super.onDestroy. From API 21 it is removed from
     * its parent before destroy; on older versions destroy runs first. mWebView is then set to
     * null, which is why hideLoading and onResume check for null.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (Build.VERSION.SDK_INT >= 21) {
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
            } else {
                mWebView.removeAllViews();
                mWebView.destroy();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
            }
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Makes its changes through AppUtils.runOnUI: stops the loading animation, turns the web view
     * background white and removes the image. Later calls change nothing, because the drawable is
     * then null and fails the instanceof check.
     */
    private void hideLoading() {
        AppUtils.runOnUI(() -> {
            Drawable drawable = dataBinding.imgLoading.getDrawable();
            if (drawable instanceof BaseAnimDrawable) {
                ((BaseAnimDrawable) drawable).stop();
            }
            if (mWebView != null) {
                mWebView.setBackgroundColor(Color.WHITE);
            }
            dataBinding.imgLoading.setImageDrawable(null);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the page it has resumed, through the lifecycle caller, only if the web view still
        // exists and has such a caller registered.
        if (getWebView() == null) {
            return;
        }

        LifeCycleFunCaller caller = getWebView()
                .getCaller(LifeCycleFunCaller.class);
        if (caller == null) {
            return;
        }
        caller.callOnPageResume();
    }

    @Override
    protected boolean isForceHideAudioPlayingView() {
        return true;
    }

    protected class WebviewClient extends CustomWebviewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When a previous URL is known, the same URL is left to the web view, and a scheme
            // that is not http(s), such as tel:, is handed to the system as a VIEW intent and
            // consumed even if no app can open it, in which case the exception is ignored. Any
            // other URL, and any URL while mPrevUrl is null, is recorded and loaded here.
            if (mPrevUrl != null) {
                if (mPrevUrl.equals(url)) {
                    return false; //not override - still the same page
                } else if (!(url.toLowerCase().startsWith("http://")) && !(url.toLowerCase().startsWith("https://"))) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    try {
                        startActivity(intent);
                        // Each successful hand-off is also reported as a hint exception that
                        // carries the URL.
                        BugReportUtils.uploadException(new BuglyHintException("webview使用android协议调用其它原生页面。" + url));
                    } catch (Exception e) {
                        //ignore
                    }
                    return true;
                }
            }
            mPrevUrl = url;

            view.loadUrl(url);
            return true; //override all others.
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Image loading is turned off while a page loads and turned back on in onPageFinished.
            mWebView.getSettings().setLoadsImagesAutomatically(false);
            // Keeps mPrevUrl on whatever URL the web view reports as starting, so the same-page
            // check compares against it.
            mPrevUrl = url;
            if (view instanceof MyWebView) {
                ((MyWebView) view).hideError();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mWebView.getSettings().setLoadsImagesAutomatically(true);
            mPrevUrl = url;
            // Runs on every finished page, not only the first; later calls find no animation left
            // to stop.
            hideLoading();
        }
    }

    /**
     * Download requests are accepted and dropped, so a link that triggers a download has no
     * visible effect.
     */
    private static class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // 下载请求不做处理
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress from 0 to 100 is written to the layout binding's loadProgress variable.
            dataBinding.setLoadProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title equal to about:blank is skipped, so a blank page does not overwrite the
            // title already shown.
            if (!TextUtils.equals("about:blank", title)) {
                topBar.setTitle(title);
            }
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // A window.close() from the page finishes the activity; the isFinishing check stops
            // finish from running twice.
            if (!isFinishing()) {
                finish();
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // JS alerts become a single-button dialog; returning true marks the alert as handled
            // here, and the page's alert is resolved only when the confirm button calls
            // result.confirm().
            new ConfirmDialog.Builder<>()
                    .setShowText(message)
                    .setShowType(ConfirmDialog.ShowType.singleConfirm)
                    .setConfirmListener(a -> result.confirm())
                    .build()
                    .show(getSupportFragmentManager(), "jsAlert");
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // The confirm and cancel buttons map to result.confirm() and result.cancel(), which
            // the page's confirm() receives as true and false.
            new ConfirmDialog.Builder<>()
                    .setShowText(message)
                    .setConfirmListener(a -> result.confirm())
                    .setCancelListener(a -> result.cancel())
                    .build()
                    .show(getSupportFragmentManager(), "jsConfirm");
            return true;
        }
    }

    /**
     * Launch options with chainable setters. getIntent copies all three flags into extras named by
     * these constants, and onCreate reads them back with the same defaults of true.
     */
    public static final class Option {
        public static final String EXTRA_NAME_BACKABLE = "EXTRA_NAME_BACKABLE";
        public static final String EXTRA_NAME_CLOSEABLE = "EXTRA_NAME_CLOSEABLE";
        public static final String EXTRA_NAME_SHOW_GO_HOMEPAGE = "EXTRA_NAME_SHOW_GO_HOMEPAGE";

        private boolean closeable = true;
        private boolean backable = true;
        private boolean showGoHomepage = true;

        public boolean isCloseable() {
            return closeable;
        }

        public Option setCloseable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public boolean isBackable() {
            return backable;
        }

        public Option setBackable(boolean backable) {
            this.backable = backable;
            return this;
        }

        public boolean isShowGoHomepage() {
            return showGoHomepage;
        }

        public Option setShowGoHomepage(boolean showGoHomepage) {
            this.showGoHomepage = showGoHomepage;
            return this;
        }
    }

    /**
     * 向服务器上报用户在H5页面停留的时长
     */
    private void uploadLog() {
        if (StringUtils.contains(mPrevUrl, "/vipTransform?")) {
            try {
                String fromType = Uri.parse(mPrevUrl.replace("/#/", "/")).getQueryParameter("from_type");
                if (fromType == null) {
                    fromType = "";
                }

                // The duration is leave time minus enter time, in TimeUtils.timestamp units. The
                // report is sent with error messages hidden, and any exception thrown while
                // parsing or sending is swallowed so that finishing is not interrupted.
                long enterTimestamp = getIntent().getLongExtra("ENTER_TIMESTAMP", 0);
                long leaveTimestamp = TimeUtils.timestamp();
                long duration = leaveTimestamp - enterTimestamp;

                if (enterTimestamp != 0) {
                    NetUtils.getServerInstance(TstServer.class)
                            .landingPageAction(2, fromType, TimeUtils.format(enterTimestamp), TimeUtils.format(leaveTimestamp), duration)
                            .compose(NetUtils.getCompose())
                            .subscribe(new EmptyNetBaseRespNetObserverImpl()
                                    .setShowErrorMsg(false));
                }
            } catch (Exception ignore) {
                // ignore
            }
        }
    }
}
