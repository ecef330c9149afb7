/*
 * Sets the "access-token-v2" header from the cached auth info on every request it sees. It sends
 * an empty value when no v2 token is stored.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.interceptor;

import java.io.IOException;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class TokenV2AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String tokenV2 = DataCacheUtils.authInfoEntityCache.get().getAccessTokenV2();
        // header() replaces any caller-set value. A null or empty token becomes "".
        Request newRequest = oldRequest.newBuilder()
                .url(oldRequest.url())
                .header("access-token-v2", StringUtils.defaultIfEmpty(tokenV2, ""))
                .build();

        return chain.proceed(newRequest);
    }
}
