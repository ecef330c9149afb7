/*
 * Builds a separate OkHttp client per service interface. Each client gets its own interceptor
 * chain, and every chain shares the session-cookie jar. Application interceptors run in the order
 * they are added on the way out and in reverse on the way back. So signing happens before public
 * parameters are added, and the expiry check sees a response before the other interceptors do.
 * Base URLs come from the global URL config.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest;

import com.dalrelor.commonLib.common.utils.netRequest.DefaultNetUtilsImpl;
import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import net.dorvenor.yourbaytst.common.utils.netRequest.interceptor.AddPublicParamsInterceptor;
import net.dorvenor.yourbaytst.common.utils.netRequest.interceptor.GenSignInterceptor;
import net.dorvenor.yourbaytst.common.utils.netRequest.interceptor.TokenV2AuthInterceptor;
import net.dorvenor.yourbaytst.common.utils.netRequest.interceptor.TstAuthInterceptor;
import net.dorvenor.yourbaytst.common.utils.netRequest.interceptor.TstTokenExpireCheckInterceptor;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.NToolServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.PayCenterUnSignedServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.BaseTstServer;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import okhttp3.OkHttpClient;

/**
 * 带拦截器的接口实现类
 */
public class NetUtilsImpl extends DefaultNetUtilsImpl {

    @Override
    protected <T> OkHttpClient.Builder getHttpClientBuilder(Class<T> tClass) {
        // tst
        if (BaseTstServer.class.isAssignableFrom(tClass)) {
            // Matches BaseTstServer and any interface that extends it. These clients alone send
            // the tst access token. TstTokenExpireCheckInterceptor is added last, so it rewrites a
            // 403 before the earlier interceptors see the response.
            return super.getHttpClientBuilder(tClass)
                    .addInterceptor(new AddPublicParamsInterceptor())
                    .addInterceptor(new TstAuthInterceptor())
                    .addInterceptor(new TokenV2AuthInterceptor())
                    .addInterceptor(new TstTokenExpireCheckInterceptor())
                    .cookieJar(new SessionCookieJar());
        }

        // Matches these two exact classes only. They get public parameters and the v2 token, but
        // no signing.
        if (tClass == PayCenterUnSignedServer.class) {
            return super.getHttpClientBuilder(tClass)
                    .addInterceptor(new AddPublicParamsInterceptor())
                    .addInterceptor(new TokenV2AuthInterceptor())
                    .cookieJar(new SessionCookieJar());
        }

        if (tClass == NToolServer.class) {
            return super.getHttpClientBuilder(tClass)
                    .addInterceptor(new AddPublicParamsInterceptor())
                    .addInterceptor(new TokenV2AuthInterceptor())
                    .cookieJar(new SessionCookieJar());
        }

        // Every other service is signed. GenSignInterceptor comes first, so it turns the form body
        // into signed JSON, and the query parameters added after it are not part of the signature.
        return super.getHttpClientBuilder(tClass)
                .addInterceptor(new GenSignInterceptor())
                .addInterceptor(new AddPublicParamsInterceptor())
                .addInterceptor(new TokenV2AuthInterceptor())
                .cookieJar(new SessionCookieJar());
    }

    @Override
    protected String resolveUrl(NetServerBaseUrl serverBaseUrl) {
        return GlobalConfig.getUrlConfig().getUrl(serverBaseUrl);
    }
}
