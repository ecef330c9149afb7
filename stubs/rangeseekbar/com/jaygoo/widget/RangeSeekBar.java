// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget.RangeSeekBar), single-thumb mode: a track with a progress part and a
// draggable thumb over the range 0..1, with an indicator bubble above the thumb while it is dragged; reports changes
// and drags to its listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final SeekBar leftSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float minProgress = 0f;
    private float maxProgress = 1f;
    private final float thumbRadius;
    private final float trackHeight;
    private int progressColor = 0xFFFF7A3A;
    private int progressDefaultColor = 0xFFD7D7D7;
    private OnRangeChangedListener listener;
    private boolean dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The attributes go only to View here: no rsb_* layout attributes such as mode, range or
        // colours are read, whereas the library takes these from XML.
        super(context, attrs);
        thumbRadius = dp2px(8);
        trackHeight = dp2px(2);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        textPaint.setColor(0xFFFFFFFF);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setRange(float min, float max) {
        // No check here that max exceeds min; the library throws IllegalArgumentException when max
        // is not greater than min.
        minProgress = min;
        maxProgress = max;
        invalidate();
    }

    public void setProgressColor(int progressDefaultColor, int progressColor) {
        this.progressDefaultColor = progressDefaultColor;
        this.progressColor = progressColor;
        invalidate();
    }

    /** Moves the thumb to value (clamped to the range). */
    public void setProgress(float value) {
        float range = maxProgress - minProgress;
        float percent = range == 0 ? 0 : (value - minProgress) / range;
        leftSeekBar.currPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.getProgress(), leftSeekBar.getProgress(), false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom() + dp2px(28));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float centerY() {
        return getHeight() - getPaddingBottom() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float cy = centerY();
        float thumbX = left + leftSeekBar.currPercent * (right - left);
        paint.setColor(progressDefaultColor);
        rect.set(left, cy - trackHeight / 2, right, cy + trackHeight / 2);
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        paint.setColor(isEnabled() ? progressColor : progressDefaultColor);
        rect.set(left, cy - trackHeight / 2, thumbX, cy + trackHeight / 2);
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbX, cy, thumbRadius, paint);
        paint.setColor(isEnabled() ? progressColor : progressDefaultColor);
        canvas.drawCircle(thumbX, cy, thumbRadius * 0.5f, paint);
        String text = leftSeekBar.getIndicatorText();
        if (dragging && text != null) {
            float padding = dp2px(4);
            float textWidth = textPaint.measureText(text);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float bottom = cy - thumbRadius - dp2px(4);
            float top = bottom - (fm.descent - fm.ascent) - 2 * padding;
            rect.set(thumbX - textWidth / 2 - padding, top, thumbX + textWidth / 2 + padding, bottom);
            paint.setColor(0xCC000000);
            canvas.drawRoundRect(rect, padding, padding, paint);
            canvas.drawText(text, thumbX - textWidth / 2, top + padding - fm.ascent, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                dragging = false;
                invalidate();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float width = trackRight() - trackLeft();
        float percent = width <= 0 ? 0 : (x - trackLeft()) / width;
        leftSeekBar.currPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.getProgress(), leftSeekBar.getProgress(), true);
        }
    }
}
