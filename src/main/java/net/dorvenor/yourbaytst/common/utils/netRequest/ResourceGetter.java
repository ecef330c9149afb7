/*
 * Fetches the tst config file outside the shared service clients. No interceptors or cookie jar
 * are involved, so the request carries no public parameters, tokens or session cookie.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest;

import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.UrlUtils;

import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.config.GlobalConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 网络资源请求器
 */
public class ResourceGetter {

    public static void getTstConfig(Callback callback) {
        // Adds the current millisecond timestamp as "_t_", so each request URL differs.
        String url = UrlUtils.appendParams(GlobalConfig.getUrlConfig().getTstConfigUrl(), new ImmutablePair<>(
                "_t_", String.valueOf(TimeUtils.timestampMillis())
        ));
        Request request = new Request.Builder().url(url).build();
        // Builds a new client on each call. callTimeout caps the whole call at 60 seconds. The
        // callback runs asynchronously on OkHttp's dispatcher thread.
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }
}
