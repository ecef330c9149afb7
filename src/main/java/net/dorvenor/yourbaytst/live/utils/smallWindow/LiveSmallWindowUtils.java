package net.dorvenor.yourbaytst.live.utils.smallWindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.dalrelor.commonLib.common.utils.AppUtils;

import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;

/**
 * Keeps at most one floating live window in a static field. createSmallWindow removes any existing
 * one, builds overlay params sized from the screen, creates a LiveSmallWindowView and gives it the
 * same params object so drags can move it. It then adds the view with the application's
 * WindowManager. removeSmallWindow clears the field first, then removes the view and calls
 * onRemoveFromWindow on it.
 */
public class LiveSmallWindowUtils {

    private static BaseSmallWindowView smallWindow;

    /**
     * 创建悬浮窗
     */
    public synchronized static void createSmallWindow(TstReturnLiveDetailsObj.LiveDetailsModel rawData) {
        // Replacing the window first means two floating windows never stay on screen at once.
        if (smallWindow != null) removeSmallWindow();

        WindowManager windowManager = getWindowManager();

        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O onward, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        // NOT_TOUCH_MODAL passes touches outside the window to whatever is behind it, and
        // NOT_FOCUSABLE keeps key input away from the window.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // The width is a fixed fraction of the shorter screen side, and the window is centred
        // horizontally a third of the way down. On a 1080x1920 screen: width 633, x = (1080 - 633)
        // / 2 = 223, y = 640.
        int minSize = screenWidth > screenHeight ? screenHeight : screenWidth;
        int width = (int) (minSize * 0.58666664f);
        params.x = (screenWidth - width) / 2;
        params.y = screenHeight / 3;
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        smallWindow = new LiveSmallWindowView(AppUtils.getAppContext(), rawData);
        // The view keeps this params object so its drag handler can move the window after addView.
        smallWindow.setLayoutParams(params);
        windowManager.addView(smallWindow, params);
    }

    /**
     * 将悬浮窗从屏幕上移除
     */
    public static void removeSmallWindow() {
        // The field is read into a local and cleared before removal, so a nested or repeated call
        // finds null and does nothing.
        BaseSmallWindowView smallWindow = LiveSmallWindowUtils.smallWindow;
        if (smallWindow != null) {
            LiveSmallWindowUtils.smallWindow = null;
            WindowManager windowManager = getWindowManager();
            windowManager.removeView(smallWindow);
            // The subclass hook runs only after WindowManager has detached the view.
            smallWindow.onRemoveFromWindow();
        }
    }

    private static WindowManager getWindowManager() {
        return (WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }

}
