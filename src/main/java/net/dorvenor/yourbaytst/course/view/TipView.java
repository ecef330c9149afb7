/*
 * Draws a text view inside a speech-bubble background: a rounded rectangle with a triangular
 * pointer on one side and an optional border. XML attributes set the colours, sizes, side and
 * pointer position. onSizeChanged rebuilds the outline from the new size, and onDraw fills it,
 * draws the text over it, then strokes the border. The compound-padding overrides push the text
 * inward by the corner radius, plus the pointer height on the pointer's side, so the text stays
 * inside the body.
 */
package net.dorvenor.yourbaytst.course.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import net.dorvenor.yourbaytst.R;

public class TipView extends AppCompatTextView {

    private static final int TIP_SIDE_LEFT = 0;

    private static final int TIP_SIDE_RIGHT = 1;

    private static final int TIP_SIDE_TOP = 2;

    private static final int TIP_SIDE_BOTTOM = 3;
    int backColor;
    float cornerRadius;
    int borderColor;
    int borderWidth;
    int tipHeight;
    /**
     * Matches the TIP_SIDE_* constants; without attributes it stays 0, which puts the pointer on
     * the left.
     */
    int tipSide;//0,1,2,3
    /**
     * Fraction of the body's width (top/bottom) or height (left/right) at which the pointer's
     * centre sits.
     */
    float tipMarginRatio;
    /**
     * Body rectangle, null until the first size change; refreshCornerInfo shrinks it in place.
     */
    private RectF mRectF;
    private Path mPath;
    private Paint paint;
    private float[] rids = new float[8];


    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Styleable entries are read by index; with no attributes every field keeps its zero
            // default, giving a transparent fill and no pointer.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TipView);
            // -1 is 0xFFFFFFFF, opaque white, and is the default for both colours.
            backColor = typedArray.getColor(0, -1);
            cornerRadius = typedArray.getDimension(3, 5f);
            borderColor = typedArray.getColor(1, -1);
            borderWidth = (int) typedArray.getDimension(2, 0);
            tipHeight = (int) typedArray.getDimension(4, 0);
            tipSide = typedArray.getInt(6, 0);
            tipMarginRatio = typedArray.getFloat(5, 0.5f);
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backColor);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change there is no outline, so only the text is drawn.
        if (mRectF == null) {
            super.onDraw(canvas);
            return;
        }
        if (mPath == null) {
            refreshCornerInfo();
        }
        // restore fill settings changed by a previous border pass
        paint.setColor(backColor);
        // The border pass leaves the paint stroked in the border colour, so both the colour and
        // the style are reset before every fill.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, paint);
        // Fill first, then text, then border, so the text sits on the background and the border
        // lies over both.
        super.onDraw(canvas);
        if (borderWidth > 0) {
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            // A stroke is centred on the path, so doubling the width puts borderWidth on each side
            // of the outline.
            paint.setStrokeWidth(borderWidth * 2);
            canvas.drawPath(mPath, paint);
        }
    }

    /**
     * Must run once per fresh mRectF, because it cuts tipHeight off the body each time; calling it
     * again on the same rectangle would shrink the body again.
     */
    private void refreshCornerInfo() {
        if (mRectF == null) {
            return;
        }
        rids[0] = cornerRadius;
        rids[1] = cornerRadius;
        rids[2] = cornerRadius;
        rids[3] = cornerRadius;
        rids[4] = cornerRadius;
        rids[5] = cornerRadius;
        rids[6] = cornerRadius;
        rids[7] = cornerRadius;

        mPath = new Path();
        Path tPath = new Path();
        switch (tipSide) {
            case TIP_SIDE_BOTTOM:
                //有小三角在下
                mRectF.bottom = mRectF.bottom - tipHeight;
                int startx3 = (int) (mRectF.width() * tipMarginRatio - tipHeight);
                tPath.moveTo(startx3, mRectF.height());
                tPath.lineTo(startx3 + tipHeight, mRectF.height() + tipHeight);
                tPath.lineTo(startx3 + tipHeight * 2, mRectF.height());
                tPath.close();
                break;
            case TIP_SIDE_TOP:
                //有小三角在上
                mRectF.top = mRectF.top + tipHeight;
                // The body now starts at tipHeight, and the apex sits at y=0 with a base
                // 2*tipHeight wide.
                int startX1 = (int) (mRectF.width() * tipMarginRatio - tipHeight);
                tPath.moveTo(startX1, tipHeight);
                tPath.lineTo(startX1 + tipHeight, 0);
                tPath.lineTo(startX1 + tipHeight * 2, tipHeight);
                tPath.close();
                break;
            case TIP_SIDE_LEFT:
                //有小三角在左
                mRectF.left = mRectF.left + tipHeight;
                // Positioned along the height like the top and bottom cases are along the width;
                // the apex touches x=0.
                int startY4 = (int) (mRectF.height() * tipMarginRatio - tipHeight);
                tPath.moveTo(tipHeight, startY4);
                tPath.lineTo(0, startY4 + tipHeight);
                tPath.lineTo(tipHeight, startY4 + tipHeight * 2);
                tPath.close();
                break;
            case TIP_SIDE_RIGHT:
                //有小三角在右
                mRectF.right = mRectF.right - tipHeight;
                // After the shrink width() is w-tipHeight, so the base lies on the body's right
                // edge and the apex reaches the view edge at w.
                int startY2 = (int) (mRectF.height() * tipMarginRatio - tipHeight);
                tPath.moveTo(mRectF.width(), startY2);
                tPath.lineTo(mRectF.width() + tipHeight, startY2 + tipHeight);
                tPath.lineTo(mRectF.width(), startY2 + tipHeight * 2);
                tPath.close();
                break;
        }
        // The body and the pointer become one path, so a single fill and a single stroke cover
        // both.
        mPath.addRoundRect(mRectF, cornerRadius, cornerRadius, Path.Direction.CW);
        mPath.addPath(tPath);
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new rectangle is needed because refreshCornerInfo mutates it, and the path is nulled
        // and rebuilt from it.
        mRectF = new RectF(0, 0, w, h);
        mPath = null;
        refreshCornerInfo();
    }


    @Override
    public int getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom() + getExtraPadding(TIP_SIDE_BOTTOM);
    }

    @Override
    public int getCompoundPaddingTop() {
        return super.getCompoundPaddingTop() + getExtraPadding(TIP_SIDE_TOP);
    }

    @Override
    public int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft() + getExtraPadding(TIP_SIDE_LEFT);
    }

    @Override
    public int getCompoundPaddingRight() {
        return super.getCompoundPaddingRight() + getExtraPadding(TIP_SIDE_RIGHT);
    }


    private int getExtraPadding(int side) {
        // Example: cornerRadius 5.7, tipHeight 10, pointer at the bottom: bottom padding gets
        // 5+10=15 and the other sides get 5.
        return (int) cornerRadius + (tipSide == side ? tipHeight : 0);
    }

}
