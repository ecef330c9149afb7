/*
 * Two-level key-value cache. Values persist through Hawk, which init configures to store
 * Gson-serialized, unencrypted data in MMKV through MmkvStorage, and the static memCacheMap in
 * front of it serves repeat reads. init has to run before the other calls, since they all go to
 * Hawk. put and delete update both layers. get checks memory first and falls back to Hawk only on
 * a miss. CacheItem fixes one key and default so callers don't repeat them.
 */
package com.dalrelor.commonLib.common.utils.dataCache;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.SoftHashMap;
import com.orhanobut.hawk.GsonParser;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

/**
 * 使用hawk缓存数据，同时在内存中保留一份软引用缓存
 *
 *
 */
public class BaseDataCacheUtils {
    /**
     * Uses the same keys as Hawk, so every write and delete has to touch both layers to keep them
     * in step.
     */
    protected static final SoftHashMap<String, Object> memCacheMap = new SoftHashMap<>();

    public static void init() {
        Hawk.init(AppUtils.getAppContext())
                //使用MMKV作为存储
                .setStorage(new MmkvStorage(AppUtils.getAppContext()))
                .setParser(new GsonParser(GsonUtils.getInstance()))
                //设置为明文存储
                .setEncryption(new NoEncryption())
                .build();
    }

    public static synchronized <T> void put(String key, T value) {
        Hawk.put(key, value);
        memCacheMap.put(key, value);
    }

    public static synchronized <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(String key, T defaultValue) {
        SoftHashMap<String, Object> currentMemCacheMap = memCacheMap;
        Object memResult = currentMemCacheMap.get(key);
        // A memory hit is returned even if the caller passes a different default, and the type
        // cast is unchecked.
        if (memResult != null) {
            return (T) memResult;
        } else {
            T result = Hawk.get(key, defaultValue);
            //只有读取到的不是默认值时才放入内存缓存
            if (result != defaultValue) {
                currentMemCacheMap.put(key, result);
            }
            return result;
        }
    }

    public static void delete(String key) {
        Hawk.delete(key);
        memCacheMap.remove(key);
    }

    public static void deleteAll() {
        Hawk.deleteAll();
        memCacheMap.clear();
    }

    public static void contains(String key) {
        Hawk.contains(key);
    }

    public static class CacheItem<T> {
        private final String cacheKey;
        private final T defaultValue;

        public CacheItem(String cacheKey) {
            this(cacheKey, null);
        }

        public CacheItem(String cacheKey, T defaultValue) {
            this.cacheKey = cacheKey;
            this.defaultValue = defaultValue;
        }

        public synchronized void put(T data) {
            BaseDataCacheUtils.put(cacheKey, data);
        }

        /**
         * Returns the item's defaultValue when the key is found in neither layer.
         */
        public synchronized T get() {
            return BaseDataCacheUtils.get(cacheKey, defaultValue);
        }
    }
}
