/*
 * Builds Retrofit service proxies for interfaces marked with NetServerBaseUrl. Each interface gets
 * one Retrofit instance, keyed by its class name in a static SoftHashMap shared by all instances
 * of this class. Each instance uses the annotation's base URL, the shared Gson converter, an
 * RxJava2 call adapter and an OkHttp client with fixed timeouts. Subclasses can change the client,
 * the Retrofit builder or URL resolution per service class.
 */
package com.dalrelor.commonLib.common.utils.netRequest;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.SoftHashMap;
import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 默认的网络请求实现，按 {@link NetServerBaseUrl} 注解创建并缓存 Retrofit
 */
@SuppressWarnings({"unused", "unchecked"})
public class DefaultNetUtilsImpl implements INetUtils {
    private static final SoftHashMap<String, Retrofit> retrofitCacheMap = new SoftHashMap<>();

    @Override
    @SuppressWarnings("NullableProblems")
    public <T> T getServerInstance(Class<T> clazz) {
        String name = clazz.getName();
        Retrofit retrofit = retrofitCacheMap.get(name);
        // On a cache miss the Retrofit is built and stored; later calls for the same class reuse
        // it.
        if (retrofit == null) {
            final NetServerBaseUrl baseUrlAnnotation = clazz.getAnnotation(NetServerBaseUrl.class);
            // Interfaces without the annotation fail here with a RuntimeException.
            if (baseUrlAnnotation == null)
                throw new RuntimeException("server应添加 NetServerBaseUrl 注解");
            retrofit = getRetrofitBuilder(clazz, resolveUrl(baseUrlAnnotation)).build();
            retrofitCacheMap.put(name, retrofit);
        }
        // create runs on every call, so each call gets a new proxy while the Retrofit behind it is
        // reused.
        return retrofit.create(clazz);
    }

    protected <T> OkHttpClient.Builder getHttpClientBuilder(Class<T> clazz) {
        // callTimeout caps the whole call; the other three limit each phase separately.
        return new OkHttpClient.Builder()
                .callTimeout(60L, TimeUnit.SECONDS)//整个返回最大时间
                .connectTimeout(15L, TimeUnit.SECONDS)//连接时间
                .writeTimeout(30L, TimeUnit.SECONDS)//写时间
                .readTimeout(30L, TimeUnit.SECONDS);//读时间
    }

    protected <T> Retrofit.Builder getRetrofitBuilder(Class<T> clazz, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getHttpClientBuilder(clazz).build());
    }

    protected String resolveUrl(NetServerBaseUrl baseUrl) {
        return baseUrl.value();
    }
}
