// Stand-in for SimpleRatingBar 1.5.x (com.willy.ratingbar.ScaleRatingBar): a row of five stars filled up to the rating
// (fractions fill part of a star).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Unlike the library's bar, which sets its rating from taps and drags unless it is an indicator,
 * this stub handles no touches, so only setRating changes the rating.
 */
public class ScaleRatingBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int numStars = 5;
    private float rating;
    private float starPadding;
    private int filledColor = 0xFFFFB300;
    private int emptyColor = 0xFFE0E0E0;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Only View reads the attributes here, so a layout's srb_ settings such as the star count or
     * rating have no effect, unlike the library, which reads them.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        setRating(rating);
        requestLayout();
    }

    public int getNumStars() {
        return numStars;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int starSize = Math.round(16 * density);
        int desiredWidth = (int) (numStars * (starSize + 2 * starPadding)) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (starSize + 2 * starPadding) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float cellHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.max(0, Math.min(cellWidth, cellHeight) - 2 * starPadding);
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cellWidth * i + cellWidth / 2f;
            float cy = getPaddingTop() + cellHeight / 2f;
            buildStar(cx, cy, size / 2f);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * fill, cy + size / 2f);
                paint.setColor(filledColor);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float outerRadius) {
        float innerRadius = outerRadius * 0.4f;
        starPath.reset();
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 2 + point * Math.PI / 5;
            float radius = point % 2 == 0 ? outerRadius : innerRadius;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
