/*
 * Keeps the web pages' login data in line with the cached login. refreshData hands the cached
 * login result to the session-storage bridge and, when a session id is cached, writes it as a
 * PHPSESSID cookie for the web page base URL. clear empties that session storage and drops every
 * cookie of the web view.
 */
package net.dorvenor.yourbaytst.common.view.webView;

import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.entity.AuthInfoEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.SessionStorageJsUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;

/**
 * 网页所用的登录数据: the session storage the pages read through the js bridge, and the PHP
 * session cookie of the web view.
 */
public class WebDataManager {

    private static final String PHP_SESSION_ID_NAME = "PHPSESSID";

    /**
     * 按当前缓存的登录信息刷新网页数据; without a cached login nothing is written.
     */
    public static void refreshData() {
        // The cached login result is passed on even when it is null.
        SessionStorageJsUtils.setUserInfo(DataCacheUtils.loginResultCache.get());

        AuthInfoEntity authInfo = DataCacheUtils.authInfoEntityCache.get();
        // With no auth info, or an empty session id, the cookie step is skipped and existing
        // cookies stay as they are.
        if (authInfo != null && !TextUtils.isEmpty(authInfo.getPhpSessionId())) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // An empty page path gives the web app's base URL. The cookie's path=/ makes it apply
            // to every path on that host.
            cookieManager.setCookie(GlobalConfig.getUrlConfig().getTstWebPageUrl(""),
                    PHP_SESSION_ID_NAME + "=" + authInfo.getPhpSessionId() + "; path=/");
            // flush writes the cookie store to persistent storage, so the page sees the cookie
            // even if the process ends soon after.
            cookieManager.flush();
        }
    }

    /**
     * 清除网页数据(登出、重新登录前)
     */
    public static void clear() {
        SessionStorageJsUtils.clearData();
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes all cookies, not only the session one. The null callback means no notice is
        // given when removal ends.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
