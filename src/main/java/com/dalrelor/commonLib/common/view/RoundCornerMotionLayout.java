/*
 * Clips a MotionLayout and its children to a rounded rectangle and fills that shape with a
 * background color. Radii are kept in rect and turned into a cached Path in dispatchDraw; setters
 * and onSizeChanged clear the cache so the next draw rebuilds it. Unlike the ConstraintLayout
 * version, these setters do not call invalidate, so a change appears on the next redraw of this
 * layout.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

public class RoundCornerMotionLayout extends MotionLayout {
    private int backColor;
    /**
     * x/y radius pairs clockwise from top-left; all zeros leaves corners square, which is what the
     * one-argument constructor keeps, since it reads no attributes.
     */
    private float[] rect = {0, 0, 0, 0, 0, 0, 0, 0};
    private Path path;

    public RoundCornerMotionLayout(Context context) {
        super(context);
    }

    public RoundCornerMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(attrs);
    }

    public RoundCornerMotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void initBackground(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerMotionLayout);
        // Transparent unless set, so by default only the clipping shows, with no fill.
        backColor = ta.getColor(R.styleable.RoundCornerMotionLayout_backColor, Color.TRANSPARENT);
        float cornerRadius = ta.getDimension(R.styleable.RoundCornerMotionLayout_cornerRadius, ScreenUtils.dp2px(5f, this));
        float cornerRadiusLT = ta.getDimension(R.styleable.RoundCornerMotionLayout_cornerRadiusLT, cornerRadius);
        float cornerRadiusRT = ta.getDimension(R.styleable.RoundCornerMotionLayout_cornerRadiusRT, cornerRadius);
        float cornerRadiusLB = ta.getDimension(R.styleable.RoundCornerMotionLayout_cornerRadiusLB, cornerRadius);
        float cornerRadiusRB = ta.getDimension(R.styleable.RoundCornerMotionLayout_cornerRadiusRB, cornerRadius);
        ta.recycle();
        // Already pixels from getDimension, hence isDp false.
        setRound(cornerRadiusLT, cornerRadiusRT, cornerRadiusRB, cornerRadiusLB, false);
    }

    /**
     * 设置四个角的圆角半径，单位dp
     */
    public void setRound(float radius) {
        setRound(radius, radius, radius, radius, true);
    }

    /**
     * 设置四个角的圆角半径
     *
     * @param isDp   true单位dp，false单位像素
     */
    public void setRound(float radius, boolean isDp) {
        setRound(radius, radius, radius, radius, isDp);
    }

    /**
     * 设置四个角的圆角半径，单位dp
     */
    public void setRound(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        setRound(leftTop, rightTop, rightBottom, leftBottom, true);
    }

    /**
     * 设置四个角的圆角半径
     *
     * @param isDp        true单位dp，false单位像素
     */
    public void setRound(float leftTop, float rightTop, float rightBottom, float leftBottom, boolean isDp) {
        if (isDp) {
            leftTop = ScreenUtils.dp2px(leftTop);
            rightTop = ScreenUtils.dp2px(rightTop);
            rightBottom = ScreenUtils.dp2px(rightBottom);
            leftBottom = ScreenUtils.dp2px(leftBottom);
        }
        // e.g. setRound(6, 6, 6, 6, false) stores 6 in all eight slots and rounds every corner by
        // 6px.
        rect = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        // Only drops the cached path; the new shape is used the next time the layout draws.
        path = null;
    }

    public void setLtRound(float ltRound) {
        setLtRound(ltRound, true);
    }

    public void setRtRound(float rtRound) {
        setRtRound(rtRound, true);
    }

    public void setRbRound(float rbRound) {
        setRbRound(rbRound, true);
    }

    public void setLbRound(float lbRound) {
        setLbRound(lbRound, true);
    }

    /**
     * Updates just slots 0 and 1; the other corners keep their radii.
     */
    public void setLtRound(float ltRound, boolean isDp) {
        if (isDp) ltRound = ScreenUtils.dp2px(ltRound);
        rect[0] = ltRound;
        rect[1] = ltRound;
        path = null;
    }

    public void setRtRound(float rtRound, boolean isDp) {
        if (isDp) rtRound = ScreenUtils.dp2px(rtRound);
        rect[2] = rtRound;
        rect[3] = rtRound;
        path = null;
    }

    public void setRbRound(float rbRound, boolean isDp) {
        if (isDp) rbRound = ScreenUtils.dp2px(rbRound);
        rect[4] = rbRound;
        rect[5] = rbRound;
        path = null;
    }

    public void setLbRound(float lbRound, boolean isDp) {
        if (isDp) lbRound = ScreenUtils.dp2px(lbRound);
        rect[6] = lbRound;
        rect[7] = lbRound;
        path = null;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rect != null) {
            // Built from the size at draw time, so it follows the current width and height.
            if (path == null) {
                int w = getWidth();
                int h = getHeight();
                path = new Path();
                RectF rectF = new RectF(0f, 0f, w, h);
                path.addRoundRect(rectF, rect, Path.Direction.CW);
            }
            // Clip before filling and before super draws the children, so both stay inside the
            // rounded shape.
            canvas.clipPath(path);
            canvas.drawColor(backColor);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached path fits the old size, so it is dropped and rebuilt on the next draw.
        path = null;
    }
}
