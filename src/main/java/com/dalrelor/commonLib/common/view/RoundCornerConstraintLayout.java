/*
 * Clips a ConstraintLayout and its children to a rounded rectangle and fills that shape with a
 * background color. Radii live in rect and are turned into a Path lazily in dispatchDraw. Every
 * radius setter and onSizeChanged drop the cached path, so the next draw rebuilds it from the
 * current size and radii. Values from XML are already pixels, while setters take dp unless isDp is
 * false.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

public class RoundCornerConstraintLayout extends ConstraintLayout {

    private int backColor;
    /**
     * Eight floats, an x/y radius pair per corner, clockwise from top-left; all zeros means square
     * corners.
     */
    private float[] rect = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Cached clip shape; null means it must be rebuilt on the next draw.
     */
    private Path path;

    /**
     * No attributes are read here, so backColor stays 0 (transparent) and corners stay square
     * until a setter is called.
     */
    public RoundCornerConstraintLayout(Context context) {
        super(context);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(attrs);
    }

    public RoundCornerConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void initBackground(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerConstraintLayout);
        backColor = ta.getColor(R.styleable.RoundCornerConstraintLayout_backColor, Color.TRANSPARENT);
        float cornerRadius = ta.getDimension(R.styleable.RoundCornerConstraintLayout_cornerRadius, ScreenUtils.dp2px(5f, this));
        float cornerRadiusLT = ta.getDimension(R.styleable.RoundCornerConstraintLayout_cornerRadiusLT, cornerRadius);
        float cornerRadiusRT = ta.getDimension(R.styleable.RoundCornerConstraintLayout_cornerRadiusRT, cornerRadius);
        float cornerRadiusLB = ta.getDimension(R.styleable.RoundCornerConstraintLayout_cornerRadiusLB, cornerRadius);
        float cornerRadiusRB = ta.getDimension(R.styleable.RoundCornerConstraintLayout_cornerRadiusRB, cornerRadius);
        ta.recycle();
        // false because getDimension already returned pixels; converting again would scale the
        // radii twice.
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
     * @param isDp true单位dp，false单位像素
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
     * @param isDp true单位dp，false单位像素
     */
    public void setRound(float leftTop, float rightTop, float rightBottom, float leftBottom, boolean isDp) {
        if (isDp) {
            leftTop = ScreenUtils.dp2px(leftTop);
            rightTop = ScreenUtils.dp2px(rightTop);
            rightBottom = ScreenUtils.dp2px(rightBottom);
            leftBottom = ScreenUtils.dp2px(leftBottom);
        }
        // A new array replaces the old one, e.g. setRound(4, 4, 0, 0) rounds only the top corners,
        // using the pixel value of 4dp.
        rect = new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        // Clearing the path is what makes the new radii take effect; invalidate then schedules the
        // redraw that rebuilds it.
        path = null;
        invalidate();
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
     * Writes only this corner's x and y slots, 0 and 1; the other corners keep their values.
     */
    public void setLtRound(float ltRound, boolean isDp) {
        if (isDp) ltRound = ScreenUtils.dp2px(ltRound);
        rect[0] = ltRound;
        rect[1] = ltRound;
        path = null;
        invalidate();
    }

    public void setRtRound(float rtRound, boolean isDp) {
        if (isDp) rtRound = ScreenUtils.dp2px(rtRound);
        rect[2] = rtRound;
        rect[3] = rtRound;
        path = null;
        invalidate();
    }

    public void setRbRound(float rbRound, boolean isDp) {
        if (isDp) rbRound = ScreenUtils.dp2px(rbRound);
        rect[4] = rbRound;
        rect[5] = rbRound;
        path = null;
        invalidate();
    }

    public void setLbRound(float lbRound, boolean isDp) {
        if (isDp) lbRound = ScreenUtils.dp2px(lbRound);
        rect[6] = lbRound;
        rect[7] = lbRound;
        path = null;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rect != null) {
            if (path == null) {
                // The path uses the size at draw time, so it matches the current layout.
                int w = getWidth();
                int h = getHeight();
                path = new Path();
                RectF rectF = new RectF(0f, 0f, w, h);
                path.addRoundRect(rectF, rect, Path.Direction.CW);
            }
            // Clipping comes first so both the fill and the children drawn by super stay inside
            // the rounded shape.
            canvas.clipPath(path);
            canvas.drawColor(backColor);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached path was built for the old size, so it is dropped and rebuilt on the next
        // draw.
        path = null;
    }
}
