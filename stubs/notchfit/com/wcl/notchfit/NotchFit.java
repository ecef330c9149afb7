// Stand-in for NotchFit 1.x (com.wcl.notchfit.NotchFit): lets the activity draw into the display cutout as the screen
// type asks, then reads the cutout from the window insets (Android 9+) and reports it once the window is laid out.
package com.wcl.notchfit;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public class NotchFit {

    public static void fit(Activity activity, NotchScreenType notchScreenType, OnNotchCallBack onNotchCallBack) {
        Window window = activity.getWindow();
        // Before Android 9 no cutout is ever reported here, while the library also checks
        // manufacturer-specific notch interfaces on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && notchScreenType != NotchScreenType.CUSTOM) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
        if (notchScreenType == NotchScreenType.FULL_SCREEN) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (notchScreenType == NotchScreenType.TRANSLUCENT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View decorView = window.getDecorView();
        decorView.post(() -> {
            NotchProperty property = new NotchProperty();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null && !cutout.getBoundingRects().isEmpty()) {
                    property.setNotchEnable(true);
                    property.setNotchHeight(cutout.getSafeInsetTop());
                }
            }
            if (onNotchCallBack != null) {
                onNotchCallBack.onNotchReady(property);
            }
        });
    }
}
