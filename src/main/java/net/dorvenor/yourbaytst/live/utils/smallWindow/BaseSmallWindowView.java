/*
 * Base class for a floating view placed directly in a WindowManager window. A transparent child,
 * MovingEventHandlerView, fills the layout and takes the touches. A drag moves the window by
 * writing x and y into the stored WindowManager.LayoutParams and calling updateViewLayout. A
 * release with almost no movement becomes performClick(x, y) on the subclass. The owner must pass
 * the same params object used in addView through setLayoutParams, or drags do nothing. Subclasses
 * supply performClick and onRemoveFromWindow, and call reAddMovingEventHandlerView to put the
 * touch layer in place.
 */
package net.dorvenor.yourbaytst.live.utils.smallWindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.lang.reflect.Field;

@SuppressLint({"ClickableViewAccessibility", "ViewConstructor"})
public abstract class BaseSmallWindowView extends ConstraintLayout {

    // This is the same object the window was added with, and drags change it in place.
    private WindowManager.LayoutParams mParams;
    private WindowManager windowManager;

    public BaseSmallWindowView(Context context) {
        super(context);
        init(context);
    }

    public BaseSmallWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseSmallWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseSmallWindowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The WindowManager comes from the context the view was built with.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    // x and y are relative to the full-size handler view, so they are in this window's own
    // coordinates.
    abstract void performClick(float x, float y);

    // LiveSmallWindowUtils calls this after the view has been removed from WindowManager.
    abstract void onRemoveFromWindow();

    public MovingEventHandlerView reAddMovingEventHandlerView() {
        // If the handler is already the first child, it is reused. Otherwise the first handler
        // found at another index is removed and a new one is appended.
        if (getChildAt(0) instanceof MovingEventHandlerView) return
                ((MovingEventHandlerView) getChildAt(0));
        else {
            for (int i = 0, n = getChildCount(); i < n; i++) {
                if (getChildAt(i) instanceof MovingEventHandlerView) {
                    removeViewAt(i);
                    break;
                }
            }
        }
        MovingEventHandlerView movingEventHandlerView = new MovingEventHandlerView(
                getContext(), new MovingEventHandler() {
            @Override
            public void performClick(float x, float y) {
                BaseSmallWindowView.this.performClick(x, y);
            }

            @Override
            public void updateViewPosition(int x, int y) {
                // Until setLayoutParams has been called, mParams is null and a drag leaves the
                // window where it is.
                if (mParams != null) {
                    mParams.x = x;
                    mParams.y = y;
                    windowManager.updateViewLayout(BaseSmallWindowView.this, mParams);
                }
            }
        });
        // Pinning all four edges to the parent with a 0 size makes the handler stretch to cover
        // the whole layout.
        LayoutParams p = generateDefaultLayoutParams();
        p.topToTop = LayoutParams.PARENT_ID;
        p.leftToLeft = LayoutParams.PARENT_ID;
        p.bottomToBottom = LayoutParams.PARENT_ID;
        p.rightToRight = LayoutParams.PARENT_ID;
        p.height = 0;
        p.width = 0;
        // addView appends the handler as the last child. It is drawn above its siblings and gets
        // touch events before them.
        addView(movingEventHandlerView, p);
        return movingEventHandlerView;
    }

    public void setLayoutParams(WindowManager.LayoutParams layoutParams) {
        // This is an overload, not an override of View.setLayoutParams. It only stores the params
        // and does not apply them to this view.
        mParams = layoutParams;
    }

    private interface MovingEventHandler {

        /**
         * 处理移动事件，对窗口位置进行赋值
         *
         * @param x 窗口左上角的x坐标
         * @param y 窗口左上角的y坐标
         */
        void updateViewPosition(int x, int y);

        /**
         * 处理点击事件
         *
         * @param x 在控件中的x坐标
         * @param y 在控件中的y坐标
         */
        void performClick(float x, float y);
    }

    private static class MovingEventHandlerView extends View {
        /**
         * 控件在手指按下时的横坐标
         */
        private float xInView;

        /**
         * 控件在手指按下时的纵坐标
         */
        private float yInView;

        /**
         * 记录手指按下时在屏幕中的横坐标。
         */
        private float xDownInScreen;

        /**
         * 记录手指按下时在屏幕中的纵坐标。
         */
        private float yDownInScreen;

        /**
         * 记录手指移动的横坐标
         */
        private float xInScreen;

        /**
         * 记录手指移动的纵坐标
         */
        private float yInScreen;

        private MovingEventHandler movingEventHandler;

        /**
         * A static cache shared by every handler view. 0 means the height is not known yet.
         */
        private static int statusBarHeight = 0;

        /**
         * The click threshold is 2dp in pixels, worked out once when the class loads. At density 3
         * that is 6px, so a 5px wobble still counts as a tap.
         */
        private static int CLICK_MOVING_UPPER_LIMIT = ScreenUtils.dp2px(2);

        @SuppressLint("ClickableViewAccessibility")
        public MovingEventHandlerView(Context context, MovingEventHandler movingEventHandler) {
            super(context);
            this.movingEventHandler = movingEventHandler;
            setFocusable(true);
            setFocusableInTouchMode(true);
            // The handler takes focus as soon as it is created.
            requestFocus();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getAction() is not masked, so multi-touch pointer actions match no case and return
            // false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 手指按下时，记录必要数据
                    // 纵坐标没有包括状态栏的高度
                    xInView = event.getX();
                    yInView = event.getY();
                    xDownInScreen = event.getRawX();
                    // The raw y has the status bar height subtracted, so it lines up with the
                    // window's y position.
                    yDownInScreen = event.getRawY() - getStatusBarHeight();
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY() - getStatusBarHeight();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY() - getStatusBarHeight();
                    // 手指移动的时候更新小悬浮窗的位置
                    if (movingEventHandler != null) {
                        // Subtracting the grab offset keeps the touched point under the finger.
                        // Example: with a 60px status bar and the finger going down at view point
                        // (40, 30), a move to raw (350, 600) sets the window to (310, 510).
                        movingEventHandler.updateViewPosition(
                                (int) (xInScreen - xInView),
                                (int) (yInScreen - yInView));
                    }
                    // Returning true for DOWN and MOVE keeps the gesture coming to this view.
                    return true;
                case MotionEvent.ACTION_UP:
                    // 如果手指离开屏幕时，xDownInScreen和xInScreen相等，且yDownInScreen和yInScreen相等，则视为触发了单击事件。但是位移过小，允许一定的误差
                    if (Math.abs(xDownInScreen - xInScreen) < CLICK_MOVING_UPPER_LIMIT
                            && Math.abs(yDownInScreen - yInScreen) < CLICK_MOVING_UPPER_LIMIT) {
                        // The click uses view-local coordinates from the UP event, not the screen
                        // values recorded earlier.
                        if (movingEventHandler != null) {
                            movingEventHandler.performClick(event.getX(), event.getY());
                        }
                    }
                    break;
            }
            // Every UP, and any action not handled above, returns false.
            return false;
        }

        /**
         * 获取状态栏高度
         */
        private int getStatusBarHeight() {

            // The status bar height is only subtracted when the app is in the background or the
            // current activity is not full screen; otherwise this returns 0.
            if (AppUtils.isBackground() || !ScreenUtils.isFullScreen(ActivityManageUtils.getCurrentActivity())) {
                // The lookup runs only while the cache is 0. A failed lookup leaves it at 0, so it
                // is tried again on the next call.
                if (statusBarHeight == 0) {
                    try {
                        // Reads a dimension resource id from the platform's internal R class by
                        // reflection, then turns it into pixels.
                        Class<?> c = Class.forName("com.android.internal.R$dimen");
                        Object o = c.newInstance();
                        Field field = c.getField("status_bar_height");
                        int x = (int) field.get(o);
                        statusBarHeight = getResources().getDimensionPixelSize(x);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return 0;
            }
            return statusBarHeight;
        }
    }
}
