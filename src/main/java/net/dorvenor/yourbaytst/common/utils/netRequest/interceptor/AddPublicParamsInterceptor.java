/*
 * Adds fixed app parameters to every request: version, platform and app id go in the query string,
 * and the device and session ids go in headers.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.interceptor;

import java.io.IOException;

import net.dorvenor.yourbaytst.common.utils.DeviceIdGenerator;
import net.dorvenor.yourbaytst.common.utils.SessionIdGenerator;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共参数拦截器
 */
public class AddPublicParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request submittedRequest = chain.request();

        // addQueryParameter appends, so a name the caller already set ends up twice in the query.
        HttpUrl httpUrl = submittedRequest.url().newBuilder()
                .addQueryParameter("_version_name_", "1.67")
                .addQueryParameter("_platform_", "ANDROID")
                .addQueryParameter("_app_id_", "1")
                .build();
        // header() replaces any existing value, so each request carries exactly one device id and
        // one session id.
        Request newRequest = submittedRequest.newBuilder().url(httpUrl)
                .header("yb-device-id", DeviceIdGenerator.get())
                .header("yb-session-id", SessionIdGenerator.get())
                .build();
        return chain.proceed(newRequest);
    }
}
