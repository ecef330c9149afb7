/*
 * Logging entry points that take a tag and a message; every body is empty, so calls produce no
 * output.
 */
package com.dalrelor.commonLib.common.utils;

public class LogUtils {

    public static void info(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
    }

}
