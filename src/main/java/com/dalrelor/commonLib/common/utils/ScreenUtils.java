package com.dalrelor.commonLib.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen size, dp/px conversion, status bar height and full-screen/orientation switches.
 * Sizes come from the system display metrics, so they need no context.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics() {
        // System resources hold no app or activity configuration overrides, so their values can
        // differ from an activity's own resources.
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Screen width in pixels.
     */
    public static int width() {
        return metrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int height() {
        return metrics().heightPixels;
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds non-negative values: 10dp at density 2.625 is 26.25,
        // plus 0.5 gives 26.75, which truncates to 26.
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * Uses the view's own resources, so it also works in the layout editor.
     */
    public static int dp2px(float dp, View view) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    /**
     * The system's status bar height in pixels, 0 when the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * A null activity is not full screen.
     */
    public static boolean isFullScreen(Activity activity) {
        if (activity == null) return false;
        // Only the window flag is checked, so a status bar hidden through system UI visibility is
        // not detected.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void cancelFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * @param portrait true for portrait, false for landscape
     */
    public static void setScreenRoate(Activity activity, boolean portrait) {
        activity.setRequestedOrientation(portrait
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
