/*
 * Contract for screens that host a MyWebView. An implementer supplies the web view and the
 * visibility of the back and close buttons, and the default methods handle refresh, page method
 * calls and cache clearing. Three defaults carry @Receive tags with @ObserveOn(MAIN), so once
 * registered with that event library they run on the main thread for their tagged events. Every
 * default reads getWebView first and does nothing when it returns null.
 */
package net.dorvenor.yourbaytst.common.view.webView.interfaces;

import android.text.TextUtils;

import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.annotations.Sticky;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.common.view.webView.WebDataManager;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ExecuteMethodParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;

/**
 * h5所调用的一些原生方法
 */
public interface WebFunctionInterface {

    MyWebView getWebView();

    /**
     * 页面底部导航的后退按钮默认显示/隐藏
     */
    void setBackable(boolean backable);

    /**
     * 页面底部导航的关闭按钮默认显示/隐藏
     */
    void setCloseable(boolean closeable);

    /**
     * 重新加载当前页面
     */
    default void refreshWebview() {
        if (getWebView() != null) {
            getWebView().refresh();
        }
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("REFRESH_WEB_PAGE")
    default void onSessionRefreshed(ReloadAllParamsEntity paramsEntity) {
        MyWebView webView = getWebView();
        if (webView != null) {
            // A null entity always reloads the page. A non-null entity decides from the current
            // URL whether this page needs reloading.
            if (paramsEntity == null || paramsEntity.shouldReload(webView.getUrl())) {
                webView.refresh();
            }
        }
    }

    /**
     * 执行网页某些方法
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("WEBVIEW_EXECUTE_METHOD")
    default void executeWebPageMethod(ExecuteMethodParamsEntity paramsEntity) {
        MyWebView webView = getWebView();
        // A null entity is ignored here, unlike in the refresh handler, because there is no method
        // name to call.
        if (webView != null && paramsEntity != null && paramsEntity.shouldExecuteMethod(webView.getUrl())) {
            webView.callHandler(paramsEntity.getMethodName(), paramsEntity.getMethodParams());
        }
    }

    /**
     * 清除当前页面缓存
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Sticky(remove = true)
    @Receive("WebView.clearWebCache")
    default void clearWebViewCache(String webViewUrl) {
        // The web view cache is cleared first and WebDataManager data is refreshed next. A
        // non-empty URL is then recorded in the last-publish-date cache, while an empty or null
        // URL skips only that last step.
        MyWebView webView = getWebView();
        if (webView != null) {
            System.out.println("运行 清除webview缓存");
            webView.clearCache(true);
            WebDataManager.refreshData();
            if (!TextUtils.isEmpty(webViewUrl)) {
                DataCacheUtils.webpageLastPublishDateCache.put(webViewUrl);
            }
        }
    }

}
