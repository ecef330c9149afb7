/*
 * Carries the PHP session id between requests through the cached auth info rather than an
 * in-memory store. That is why separate jar instances in different clients all see the same
 * session. Only the token-login response can set it, and every later request sends it back.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.entity.AuthInfoEntity;
import net.dorvenor.yourbaytst.common.view.webView.WebDataManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * session jar
 */
public class SessionCookieJar implements CookieJar {

    private static final String PHP_SESSION_ID_NAME = "PHPSESSID";

    /**
     * 保存响应中的 cookie
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Cookies from any other URL are ignored, so only the login call can change the stored
        // session.
        if (!url.toString().contains("ybuser/Account/loginUseToken")) {
            return;
        }

        for (Cookie cookie : cookies) {
            if (TextUtils.equals(cookie.name(), PHP_SESSION_ID_NAME)) {
                // Only the first PHPSESSID cookie is used. After saving it, web data is refreshed
                // and a page-refresh event is emitted so that web views pick up the new session.
                DataCacheUtils.authInfoEntityCache.put(DataCacheUtils.authInfoEntityCache.get().setPhpSessionId(cookie.value()));
                WebDataManager.refreshData();
                ApolloUtils.emitRefreshWebPageEvent(null);
                return;
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Returns an empty list, which means no session cookie, when there is no auth info or the
        // session id is null or empty. Otherwise it returns the single stored cookie, whatever the
        // url argument.
        List<Cookie> cookies = new ArrayList<>();

        AuthInfoEntity authInfo = DataCacheUtils.authInfoEntityCache.get();
        if ((null != authInfo)) {
            String phpSessionId = authInfo.getPhpSessionId();
            if (!TextUtils.isEmpty(phpSessionId)) {
                cookies.add(
                        new Cookie.Builder()
                                .domain("m.app-host.example")
                                .path("/")
                                .name(PHP_SESSION_ID_NAME)
                                .value(phpSessionId)
                                .build()
                );
            }
        }

        return cookies;
    }
}
