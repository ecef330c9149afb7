/*
 * Handles the whole gesture itself in onTouchEvent. A press records where the finger and the view
 * started; moving past the touch slop turns the gesture into a drag that follows the finger; on
 * release the view either snaps to an edge or counts as a click. During the drag the vertical
 * position is clamped to the parent, while the horizontal position stays free until the snap sets
 * it. onRemove takes the view out of its parent and tells the listener.
 */
package net.dorvenor.yourbaytst.common.view.fakeFloatWindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 可拖动的悬浮控件：手指抬起后吸附到最近的左右边缘；未拖动的点击回调 {@link MagnetViewListener#onClick}
 */
public class FloatingMagnetView extends FrameLayout {

    private static final long MOVE_TO_EDGE_DURATION = 250;

    private MagnetViewListener magnetViewListener;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragged;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        super(context);
        // The distance in pixels a finger may travel before a press becomes a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragged = false;
                // Stops a running snap so that the new gesture starts from where the view is now.
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Offsets come from raw screen coordinates, which stay steady while the view
                // itself moves. Once dx or dy exceeds the slop, the gesture stays a drag until the
                // next press.
                if (!dragged && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragged = true;
                }
                if (dragged) {
                    setX(downX + dx);
                    setY(clampY(downY + dy));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    moveToEdge();
                } else {
                    onClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still snaps, while a cancelled tap does nothing, so no click
                // fires.
                if (dragged) moveToEdge();
                break;
            default:
                break;
        }
        // Every event is consumed, so gestures never pass to the views underneath.
        return true;
    }

    protected void onClick() {
        if (magnetViewListener != null) {
            magnetViewListener.onClick(this);
        }
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) return y;
        float max = parent.getHeight() - getHeight();
        // Example: with a parent 1920 px tall and a view 168 px tall, y 2000 gives 1752 and y −40
        // gives 0; a view taller than its parent stays at 0.
        return Math.max(0, Math.min(y, Math.max(0, max)));
    }

    /**
     * 吸附到离中心较近的一侧边缘
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float center = getX() + getWidth() / 2f;
        // Example: with a parent 1080 px wide and a view 168 px wide, x 300 gives center 384 <
        // 540, so the view moves to 0; x 700 gives center 784, so it moves to 912.
        float targetX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(MOVE_TO_EDGE_DURATION).start();
    }

    /**
     * 从父布局移除并回调 {@link MagnetViewListener#onRemove}
     */
    public void onRemove() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
