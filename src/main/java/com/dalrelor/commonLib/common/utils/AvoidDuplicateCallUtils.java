/*
 * Runs an action only when its key is absent from a shared MultiCache, saving the key with the
 * given time first; empty keys are ignored.
 */
package com.dalrelor.commonLib.common.utils;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.cache.MultiCache;

/**
 * 防重复点击
 */
public class AvoidDuplicateCallUtils {

    private static MultiCache cache = new MultiCache();

    public static boolean canCall(String key) {
        return cache.get(key) == null;
    }

    public static void call(String uniqueKey, Runnable runnable, int time) {
        if (TextUtils.isEmpty(uniqueKey)) {
            return;
        }
        if (!canCall(uniqueKey)) {
            return;
        }
        // The key is saved before the action runs, so a call with the same key from inside the
        // runnable is refused.
        cache.save(uniqueKey, uniqueKey, time);
        runnable.run();
    }

}
