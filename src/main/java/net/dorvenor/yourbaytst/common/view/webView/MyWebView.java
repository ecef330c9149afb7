/*
 * A DWebView carrying the app's JavaScript bridge. initJsBridge turns on JavaScript and DOM
 * storage, registers nine js utility objects under fixed namespaces, and creates the two
 * native-to-page callers, all bound to the hosting activity and optional fragment. Both sets are
 * kept in insertion-ordered maps, so onActivityFinish can tell each of them, in registration
 * order, that the host is ending. A failed main-page load can cover the page with a tap-to-retry
 * text view: showError builds it lazily once, and refresh hides it and reloads.
 */
package net.dorvenor.yourbaytst.common.view.webView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.view.webView.h5FunCaller.BaseFunCaller;
import net.dorvenor.yourbaytst.common.view.webView.h5FunCaller.LifeCycleFunCaller;
import net.dorvenor.yourbaytst.common.view.webView.h5FunCaller.StoryAudioFunCaller;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.AccountJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.BaseJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.GeoJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.MediaJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.PayJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.SessionStorageJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.StatisticsJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.StoryAudioJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.SystemJsUtils;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.UtilJsUtils;

import wendu.dsbridge.DWebView;

/**
 * 带js桥的webView<br/>
 * h5调用原生: 各个*JsUtils按命名空间注册，h5以"命名空间.方法名"调用，例如 system.newPage<br/>
 * 原生调用h5: 通过{@link #getCaller(Class)}取得对应的FunCaller
 */
public class MyWebView extends DWebView {

    /**
     * These strings are the prefixes pages use in their calls, so renaming one breaks every page
     * call under it.
     */
    public static final String NAMESPACE_SYSTEM = "system";
    public static final String NAMESPACE_SESSION_STORAGE = "sessionStorage";
    public static final String NAMESPACE_MEDIA = "media";
    public static final String NAMESPACE_PAY = "pay";
    public static final String NAMESPACE_STORY_AUDIO = "storyAudio";
    public static final String NAMESPACE_GEO = "geo";
    public static final String NAMESPACE_ACCOUNT = "account";
    public static final String NAMESPACE_STATISTICS = "statistics";
    public static final String NAMESPACE_UTIL = "util";

    /**
     * Keyed by namespace, so a second object added under the same namespace replaces the entry.
     */
    private final Map<String, BaseJsUtils> jsUtilsMap = new LinkedHashMap<>();
    /**
     * Keyed by caller class, which lets getCaller look a caller up by type and allows one instance
     * per class.
     */
    private final Map<Class<? extends BaseFunCaller>, BaseFunCaller> callerMap = new LinkedHashMap<>();

    /**
     * Null until the first showError. After that it is kept and reused for later failures.
     */
    private TextView errorView;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 页面直接位于activity中
     */
    public void initJsBridge(BaseActivity<?> activity) {
        initJsBridge(activity, null);
    }

    /**
     * @param fragment 页面所在的fragment，页面直接位于activity中时为null
     */
    public void initJsBridge(BaseActivity<?> activity, BaseFragment<?> fragment) {
        // JavaScript must be on for the bridge objects to be reachable. DOM storage lets the pages
        // use web storage.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        // Calling this again builds new objects and replaces the map entries under the same
        // namespaces.
        addJsUtils(NAMESPACE_SYSTEM, new SystemJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_SESSION_STORAGE, new SessionStorageJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_MEDIA, new MediaJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_PAY, new PayJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_STORY_AUDIO, new StoryAudioJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_GEO, new GeoJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_ACCOUNT, new AccountJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_STATISTICS, new StatisticsJsUtils(activity, fragment));
        addJsUtils(NAMESPACE_UTIL, new UtilJsUtils(activity, fragment));

        // Only these two classes are registered, so getCaller returns null for any other class.
        callerMap.put(LifeCycleFunCaller.class, new LifeCycleFunCaller(activity, fragment, this));
        callerMap.put(StoryAudioFunCaller.class, new StoryAudioFunCaller(activity, fragment, this));
    }

    private void addJsUtils(String namespace, BaseJsUtils jsUtils) {
        jsUtilsMap.put(namespace, jsUtils);
        // Keeps the object for onActivityFinish, then exposes it to the page under its namespace.
        addJavascriptObject(jsUtils, namespace);
    }

    /**
     * The caller of this class, null before initJsBridge.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseFunCaller> T getCaller(Class<T> cls) {
        // The unchecked cast holds because initJsBridge stores each caller under its own class as
        // the key. An unregistered class yields null.
        return (T) callerMap.get(cls);
    }

    /**
     * 重新加载当前页面
     */
    public void refresh() {
        // Hides the cover before reloading, so a good reload shows the page. If the reload fails
        // again, CustomWebviewClient calls showError once more.
        hideError();
        reload();
    }

    /**
     * 加载失败时覆盖在页面上的提示，点击后重新加载
     */
    public void showError() {
        // Built only on the first failure. Later failures reuse the same view.
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setGravity(Gravity.CENTER);
            errorView.setBackgroundColor(Color.WHITE);
            errorView.setTextColor(Color.DKGRAY);
            errorView.setText("网页加载失败，点击重试");
            errorView.setOnClickListener(v -> refresh());
            // Added beside the page view (not into it), so it covers the whole web view
            addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Also shows the cover again when a later failure follows a refresh that hid it.
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Does nothing when no error has been shown yet.
     */
    public void hideError() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }

    /**
     * 宿主退出时调用，通知所有js对象和caller
     */
    public void onActivityFinish() {
        // Js objects are told first, then the callers, each in the order they were registered.
        for (BaseJsUtils jsUtils : jsUtilsMap.values()) {
            jsUtils.onActivityFinish();
        }
        for (BaseFunCaller caller : callerMap.values()) {
            caller.onActivityFinish();
        }
    }
}
