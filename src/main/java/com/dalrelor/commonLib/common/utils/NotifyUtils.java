/*
 * Wraps the Notify library: get returns a builder bound to the application context, and
 * cancelNotification removes a notification by id.
 */
package com.dalrelor.commonLib.common.utils;

import io.karn.notify.Notify;
import io.karn.notify.NotifyCreator;

/**
 * 第三方通知库
 */
public class NotifyUtils {

    public static NotifyCreator get() {
        return Notify.Companion.with(AppUtils.getAppContext());
    }

    public static void cancelNotification(int id) {
        Notify.Companion.cancelNotification(id);
    }

}
