/*
 * Sets the "x-access-token" header from the cached tst access token. It is used only by tst
 * service clients.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 令牌认证拦截器
 */
public class TstAuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String accessToken = DataCacheUtils.authInfoEntityCache.get().getTstAccessToken();
        // A null or empty token is sent as an empty header, not left out.
        Request newRequest = oldRequest.newBuilder()
                .url(oldRequest.url())
                .header("x-access-token", TextUtils.isEmpty(accessToken) ? "" : accessToken)
                .build();

        return chain.proceed(newRequest);
    }
}
