/*
 * Wraps Android wake locks so that each task name and flag pair shares one lock object across the
 * app. getSingleton caches one instance per key in a static map. acquire and release are
 * synchronized per instance and keep the lock held at most once at a time.
 */
package com.dalrelor.commonLib.common.utils;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public class WakeLockUtils {

    /**
     * Keyed by task name and flags, so the same name with different flags gets a separate lock;
     * entries are never removed.
     */
    private static HashMap<String, WakeLockUtils> holderMap = new HashMap<>();
    private PowerManager.WakeLock mWakeLock;

    /**
     * 初始化锁等级
     *
     * @param levelAndFlags
     */
    private WakeLockUtils(String taskName, int levelAndFlags) {
        PowerManager pm = (PowerManager) AppUtils.getAppContext().getSystemService(Context.POWER_SERVICE);
        // The lock tag is "commonLib:" followed by the task name.
        mWakeLock = pm.newWakeLock(levelAndFlags, "commonLib:" + taskName);
    }

    /**
     * 获得WakeLock实例
     *
     * @param taskName      简要描述任务
     * @param levelAndFlags 类型 默认值 PARTIAL_WAKE_LOCK,保持CPU 运转， 防止系统睡死，屏幕和键盘灯有可能是关闭的。
     * @return
     */
    public static WakeLockUtils getSingleton(String taskName, int levelAndFlags) {
        String key = "taskName:" + taskName + "_levelAndFlags:" + levelAndFlags;
        if (!holderMap.containsKey(key)) {
            synchronized (WakeLockUtils.class) {
                if (!holderMap.containsKey(key)) {
                    holderMap.put(key, new WakeLockUtils(taskName, levelAndFlags));
                }
            }
        }
        return holderMap.get(key);
    }

    /**
     * 获得WakeLock实例
     *
     * @param taskName 简要描述任务
     * @return
     */
    public static WakeLockUtils getSingleton(String taskName) {
        // PARTIAL_WAKE_LOCK,保持CPU 运转，屏幕和键盘灯有可能是关闭的。
        return getSingleton(taskName, PowerManager.PARTIAL_WAKE_LOCK);
    }

    /**
     * 申请设备电源锁
     */
    synchronized public void acquireWakeLock() {
        // Wake locks count acquisitions by default, so releasing a held lock first means one
        // release always frees it; acquire has no timeout, so the lock stays until
        // releaseWakeLock.
        if (mWakeLock.isHeld()) {
            releaseWakeLock();
        }
        mWakeLock.acquire();
    }

    /**
     * 释放设备电源锁
     */
    synchronized public void releaseWakeLock() {
        // The isHeld check makes extra release calls do nothing instead of releasing a lock that
        // is not held.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
