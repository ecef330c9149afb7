/*
 * Draws an image clipped to a rounded rectangle with per-corner radii, and can stroke a border
 * along the same outline. Radii are stored as fields and copied into the rids array by
 * refreshCornerInfo, which runs on the first draw or after setRadius. onSizeChanged supplies the
 * bounds, and until a size is known onDraw draws the image unclipped. The border width, color and
 * visibility setters only invalidate, since those values are read directly at draw time.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * 上方左右圆角半径
     */
    protected float cornerRadiusLT;
    protected float cornerRadiusRT;
    /**
     * 下方左右圆角半径
     */
    protected float cornerRadiusLB;
    protected float cornerRadiusRB;

    /**
     * Copy of the four radii as x/y pairs; changing the corner fields alone has no effect until
     * refreshCornerInfo runs.
     */
    private float[] rids = new float[8];
    /**
     * 控件的绘制范围，用于生成圆角裁剪路径
     */
    private RectF mRectF;
    /**
     * Reset and refilled on each draw; null only before the first refreshCornerInfo.
     */
    private Path mPath;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;
    private int borderWidth;
    private int borderColor;
    Paint paint;
    private boolean showBorder;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        // The Paint is created before any draw, as the border step in onDraw needs it.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        float cornerRadius = typedArray.getDimension(R.styleable.RoundCornerImageView_cornerRadius, ScreenUtils.dp2px(10f, this));
        cornerRadiusLT = typedArray.getDimension(R.styleable.RoundCornerImageView_cornerRadiusLT, cornerRadius);
        cornerRadiusRT = typedArray.getDimension(R.styleable.RoundCornerImageView_cornerRadiusRT, cornerRadius);
        cornerRadiusLB = typedArray.getDimension(R.styleable.RoundCornerImageView_cornerRadiusLB, cornerRadius);
        cornerRadiusRB = typedArray.getDimension(R.styleable.RoundCornerImageView_cornerRadiusRB, cornerRadius);
        borderWidth = (int) typedArray.getDimension(R.styleable.RoundCornerImageView_borderWidth, 0);
        // Transparent by default, so even with showBorder true a border is invisible until a color
        // is set.
        borderColor = typedArray.getColor(R.styleable.RoundCornerImageView_borderColor, Color.TRANSPARENT);
        showBorder = typedArray.getBoolean(R.styleable.RoundCornerImageView_showBorder,true);
        typedArray.recycle();
    }

    public void setRadius(int cornerRadius) {
        setRadius(cornerRadius, true);
    }

    /**
     * 设置圆角半径
     *
     * @param isDp   true:单位dp false: 单位px
     */
    public void setRadius(int radius, boolean isDp) {
        // e.g. setRadius(8) converts 8dp to pixels and applies it to all four corners.
        float dRadius = radius;
        if (isDp) {
            dRadius = ScreenUtils.dp2px(dRadius);
        }
        cornerRadiusLT = dRadius;
        cornerRadiusRT = dRadius;
        cornerRadiusLB = dRadius;
        cornerRadiusRB = dRadius;
        // Rebuilds rids from the new fields; without it the old radii would still be drawn.
        refreshCornerInfo();
        invalidate();
    }

    /**
     * 刷新边角信息
     */
    protected void refreshCornerInfo() {
        rids = new float[]{cornerRadiusLT, cornerRadiusLT, cornerRadiusRT, cornerRadiusRT, cornerRadiusRB, cornerRadiusRB, cornerRadiusLB, cornerRadiusLB};
        mPath = new Path();
        // 去锯齿
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPath == null) {
            refreshCornerInfo();
        }
        if (mRectF != null) {
            // mPath，它给我们提供了诸如 画线,曲线,三角形,矩形,圆的方法
            mPath.reset();
            // Rebuilt each draw from the current bounds and radii.
            mPath.addRoundRect(mRectF, rids, Path.Direction.CW);
            // setDrawFilter，给它设置一个Flag，使Canvas具有抗锯齿功能
            canvas.setDrawFilter(paintFlagsDrawFilter);
            // save and restore bracket the clip, so later drawing on this canvas is not held to
            // the rounded shape.
            canvas.save();
            // clipPath，在圆角矩形内进行画图
            canvas.clipPath(mPath);
            // 执行onDraw
            super.onDraw(canvas);
            if(showBorder&&borderWidth>0){
                paint.setColor(borderColor);
                paint.setStyle(Paint.Style.STROKE);
                // The stroke is centred on the path and its outer half is clipped away, so
                // doubling leaves borderWidth visible inside, e.g. 3px becomes a 6px stroke of
                // which 3px shows.
                paint.setStrokeWidth(borderWidth * 2);
                // 实际上就是把定义好的 mPath 用 paint 画在canvas上
                canvas.drawPath(mPath, paint);
            }
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }

    }

    public void setBorderWidthInDp(int width){
        borderWidth = ScreenUtils.dp2px(width);
        invalidate();
    }

    public void setBorderWidthColor(int color){
        borderColor = color;
        invalidate();
    }

    public void setShowBorder(boolean show){
        showBorder = show;
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds for the clip path; set only here, which is why onDraw skips clipping before the
        // first size is known.
        mRectF = new RectF(0f, 0f, w, h);
    }
}
