/*
 * EditText that draws a tinted clear icon in its right padding and empties the text when a touch
 * is released over the icon. init reads the showClear and clearBtnColor attributes once and
 * converts the dp sizes to pixels. onMeasure reserves right padding of the icon width plus two
 * gaps while the button is on. onDraw draws the icon at the visible right edge when the button is
 * on and the text is not empty; otherwise it draws into a zero-width rect. onTouchEvent tests the
 * release point against the same horizontal span.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

/**
 * 带清除功能的输入框
 */
public class ClearableEditText extends AppCompatEditText {

    // 清除按钮的图片资源
    private final int CLEAR = R.drawable.icon_edit_text_clear;
    // 清除按钮与边缘的间距
    private final int INTERVAL = 5;
    // 清除按钮的宽度
    private final int WIDTH_OF_CLEAR = 23;
    // 是否绘制输入框的清除按钮
    private boolean clearButtonVisible = false;
    // 清除按钮的图片
    private Bitmap mBitmap_clear;
    // paddingRight
    private int mPaddingRight;
    // 清除按钮右侧的额外偏移
    private int mRight = 0;
    //清除按钮宽度
    private int mWidth_clear;

    /**
     * The gap in pixels, converted from INTERVAL dp.
     */
    private int interval;
    private Paint paint;
    private DrawFilter drawFilter;
    //按钮颜色
    private int clearBtnColor;

    public ClearableEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
        clearButtonVisible = attributes.getBoolean(R.styleable.ClearableEditText_showClear, false);
        clearBtnColor = attributes.getColor(R.styleable.ClearableEditText_clearBtnColor, ResUtils.getColor(R.color.colorAccent));
        attributes.recycle();
        mBitmap_clear = createBitmap(CLEAR);
        interval = ScreenUtils.dp2px(INTERVAL);
        mWidth_clear = ScreenUtils.dp2px(WIDTH_OF_CLEAR);
        // Icon plus a gap on each side; for example, if dp2px doubles values, the icon is 46 px,
        // each gap 10 px, and the padding 66 px.
        mPaddingRight = mWidth_clear + interval + interval;
        // Clears no flags and adds anti-aliasing and bitmap filtering, since the icon is scaled
        // into its rect.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps the icon's alpha shape and replaces its colors with clearBtnColor.
        paint.setColorFilter(new PorterDuffColorFilter(clearBtnColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // While the button is off, the current right padding is passed back unchanged.
        setPadding(getPaddingLeft(), getPaddingTop(),
                clearButtonVisible ? mPaddingRight + mRight : getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        if (!clearButtonVisible || getText().length() <= 0) {
            drawClearGone(canvas);
        } else {
            drawClear(canvas);
        }
    }

    /**
     * 绘制清除小X号
     */
    protected void drawClear(Canvas canvas) {
        // getScrollX is added because the canvas is scrolled with the text, which keeps the icon
        // at the visible edge; with width 400, no scroll, 10 px gap and a 46 px icon, it spans x
        // 344 to 390.
        int right = getWidth() + getScrollX() - interval - mRight;
        int left = right - mWidth_clear;
        int top = (getHeight() - mWidth_clear) / 2;
        int bottom = top + mWidth_clear;
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(mBitmap_clear, null, rect, paint);
    }

    /**
     * 不显示清除按钮时，以零宽度区域绘制
     */
    protected void drawClearGone(Canvas canvas) {
        // left equals right, so the rect has zero width at the icon's centre and nothing visible
        // is drawn.
        int right = (int) (getWidth() + getScrollX() - interval - mRight - mWidth_clear / 2.0f);
        int left = (int) (getWidth() + getScrollX() - interval - mRight - mWidth_clear / 2.0f);
        int top = (getHeight() - mWidth_clear) / 2;
        int bottom = top + mWidth_clear;
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(mBitmap_clear, null, rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Event x is relative to the view, so no scroll offset is added; with the numbers
            // above, a release at 344 < x < 390 clears, at any y and even when the icon is not
            // drawn.
            boolean isInnerWidth = clearButtonVisible && (getWidth() - interval - mRight - mWidth_clear) < event.getX()
                    && event.getX() < (getWidth() - interval - mRight); //X坐标在清除按钮范围内
            if (isInnerWidth) {
                // Removes any error message along with the text.
                setError(null);
                setText("");
            }
        }
        // The event always reaches super, so cursor and focus handling still happen after a clear.
        return super.onTouchEvent(event);
    }

    protected Bitmap createBitmap(int resId) {
        return ResUtils.getBitmap(resId);
    }

    /**
     * 设置是否显示清除按钮
     */
    public void setClearButtonVisible(boolean isVisibility) {
        clearButtonVisible = isVisibility;
        invalidate();
    }

    public void setClearButtonIcon(Bitmap bitmapClear) {
        mBitmap_clear = bitmapClear;
        invalidate();
    }
}
