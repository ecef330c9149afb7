// Stand-in for ShadowLayout 3.x (com.lihang.ShadowLayout): a FrameLayout that draws a soft shadow around a rounded
// white card behind its children; when no padding is given it keeps a margin of the shadow's size around them.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private float shadowLimit;
    private float cornerRadius;
    private int shadowColor = 0x2A000000;
    private int cardColor = 0xFFFFFFFF;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs, so shadow colour, shadow size, corner radius and card colour always
     * start at these fixed values, unlike the library, which reads them from XML attributes.
     */
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowLimit = dp2px(5);
        cornerRadius = dp2px(8);
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int pad = (int) shadowLimit;
            setPadding(pad, pad, pad, pad);
        }
        updatePaint();
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void updatePaint() {
        shadowPaint.setColor(cardColor);
        shadowPaint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        updatePaint();
        invalidate();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setShadowLimit(float limit) {
        shadowLimit = limit;
        updatePaint();
        invalidate();
    }

    public void setLayoutBackground(int color) {
        cardColor = color;
        updatePaint();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (cardRect.width() > 0 && cardRect.height() > 0) {
            canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, shadowPaint);
        }
        super.onDraw(canvas);
    }
}
