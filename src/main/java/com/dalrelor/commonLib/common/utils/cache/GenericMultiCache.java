/*
 * Keyed in-memory cache in which each value of type T sits in its own SingleCache with an expiry
 * deadline. save builds a fresh SingleCache for a key and replaces any earlier entry. get reads
 * through that entry, and when the result is null because the deadline has passed, it removes the
 * key, so expired entries are dropped when they are read. Every method that touches cacheMap is
 * synchronized on the instance, and the shorter save overloads delegate to the synchronized
 * four-argument form.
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
public class GenericMultiCache<T> {
    private ArrayMap<String, SingleCache<T>> cacheMap = new ArrayMap<>();

    @Nullable
    public synchronized T get(String key) {
        if (!cacheMap.containsKey(key)) {
            return null;
        }
        SingleCache<T> singleCache = cacheMap.get(key);
        if (singleCache == null) {
            return null;
        }
        T result = singleCache.get();
        // save never stores null, so a null here means the entry has expired; calling remove is
        // allowed because the lock is reentrant.
        if (null == result) {
            remove(key);
        }
        return result;
    }

    public void save(String key, T value) {
        //素有没设定过期时间的缓存，都认为是一直有效的
        save(key, value, 999, TimeUnit.DAYS);
    }

    public void save(String key, T value, int duration) {
        //素有没设定时间单位的认为是秒
        save(key, value, duration, TimeUnit.SECONDS);
    }

    public synchronized void save(@NonNull String key, @Nullable T value, int duration, @NonNull TimeUnit timeUnit) {
        // Empty keys and null values are ignored without error, so any existing entry under that
        // key stays as it was.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        SingleCache<T> singleCache = new SingleCache<>();
        singleCache.save(value, duration, timeUnit);
        cacheMap.put(key, singleCache);
    }

    public synchronized void remove(@NonNull String... keys) {
        for (String key : keys) {
            // The entry is also reset, so anyone still holding that SingleCache gets null from it
            // afterwards.
            SingleCache<T> singleCache = cacheMap.remove(key);
            if (singleCache != null) {
                singleCache.remove();
            }
        }
    }

    public synchronized void removeAll() {
        remove(cacheMap.keySet().toArray(new String[0]));
    }
}
