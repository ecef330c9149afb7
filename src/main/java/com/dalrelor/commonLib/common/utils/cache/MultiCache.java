/*
 * Untyped version of GenericMultiCache in which one map holds values of mixed types, each in a
 * SingleCache with its own deadline. get picks its return type from the call site through an
 * unchecked cast, so reading a key as the wrong type fails with a ClassCastException where the
 * caller assigns the result. An expired entry is removed the first time get sees it. All map
 * access is synchronized on the instance, and the short save overloads add a default duration or
 * unit before delegating.
 */
package com.dalrelor.commonLib.common.utils.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

/**
 * 这个缓存类可以设定缓存的存活时间，过期自动失效删除
 * 使用key获取
 *
 *
 */
public class MultiCache {
    private ArrayMap<String, SingleCache> cacheMap = new ArrayMap<>();

    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        if (!cacheMap.containsKey(key)) {
            return null;
        }
        SingleCache singleCache = cacheMap.get(key);
        if (singleCache == null) {
            return null;
        }
        Object result = singleCache.get();
        if (null == result) {
            remove(key);
        }
        // The cast is unchecked: T comes from the caller, not from what was saved under the key.
        return (T) result;
    }

    /**
     * Returns defaults when the key is missing or has expired. Null values are never stored, so
     * null always means one of those two cases.
     */
    public synchronized <T> T get(String key, T defaults) {
        Object result = get(key);
        return (T) (result != null ? result : defaults);
    }

    public <T> void save(String key, T value) {
        //素有没设定过期时间的缓存，都认为是一直有效的
        save(key, value, 999, TimeUnit.DAYS);
    }

    public <T> void save(String key, T value, int duration) {
        //素有没设定时间单位的认为是秒
        save(key, value, duration, TimeUnit.SECONDS);
    }

    public synchronized <T> void save(@NonNull String key, @Nullable T value, int duration, @NonNull TimeUnit timeUnit) {
        // Empty keys and null values are skipped, so save cannot be used to clear a key; use
        // remove for that.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        SingleCache<T> singleCache = new SingleCache<>();
        singleCache.save(value, duration, timeUnit);
        cacheMap.put(key, singleCache);
    }

    public synchronized void remove(@NonNull String... keys) {
        for (String key : keys) {
            SingleCache singleCache = cacheMap.remove(key);
            if (singleCache != null) {
                singleCache.remove();
            }
        }
    }

    public synchronized void removeAll() {
        // The keys are copied to an array first, because remove changes cacheMap while the loop
        // walks over them.
        remove(cacheMap.keySet().toArray(new String[0]));
    }
}
