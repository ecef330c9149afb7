/*
 * Hawk Storage backend on one MMKV instance with id "MmkvStorage", opened in multi-process mode so
 * the app's processes share the data. Values are written with String.valueOf and read back as
 * strings. Hawk passes serialized text to this storage, so string storage is enough for the round
 * trip.
 */
package com.dalrelor.commonLib.common.utils.dataCache;

import android.content.Context;

import androidx.annotation.Nullable;

import com.orhanobut.hawk.Storage;
import com.tencent.mmkv.MMKV;

/**
 * 使用MMKV做存储匹配，并且使用Id为"MmkvStorage"的多进程MMKV
 *
 */
public class MmkvStorage implements Storage {
    private static final String MMAP_ID = "MmkvStorage";

    public MmkvStorage(Context context) {
        // MMKV has to be initialized before mmkvWithID is called, which is why the constructor
        // does it before any storage call.
        MMKV.initialize(context);
    }

    private MMKV getMmkv() {
        // The instance is looked up on every call instead of being kept in a field.
        return MMKV.mmkvWithID(MMAP_ID, MMKV.MULTI_PROCESS_MODE);
    }

    @Override
    public <T> boolean put(String key, T value) {
        getMmkv().putString(key, String.valueOf(value));
        return false;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // Returns null for a missing key. The cast to T is unchecked, and the stored value is
        // always a String.
        return (T) getMmkv().getString(key, null);
    }

    @Override
    public boolean delete(String key) {
        getMmkv().removeValueForKey(key);
        return true;
    }

    @Override
    public boolean deleteAll() {
        getMmkv().clearAll();
        return true;
    }

    @Override
    public long count() {
        return getMmkv().count();
    }

    @Override
    public boolean contains(String key) {
        return getMmkv().contains(key);
    }
}
