/*
 * Paints a text view's background as a rounded rectangle built from XML attributes or setter
 * values. initBackground reads the styleable attributes into the fields, and refreshBackground
 * turns those fields into a new GradientDrawable and sets it as the background. The per-corner
 * setters redraw at once. The chained setters only store a value, so a caller using them must call
 * refreshBackground afterwards for the change to show.
 */
package com.dalrelor.commonLib.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.dalrelor.commonLib.R;

public class RoundCornerTextView extends CustomerSizeDrawableTextView {

    int backColor;
    /**
     * Corner radii in pixels for left-top, right-top, left-bottom and right-bottom; each is used
     * as both the x and y radius of its corner.
     */
    float cornerRadiusLT;
    float cornerRadiusRT;
    float cornerRadiusLB;
    float cornerRadiusRB;
    int borderWidth;
    int borderColor;

    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes nothing is read and no background is created, so instances built in
        // code keep the inherited background until refreshBackground is called.
        if (attrs != null) {
            initBackground(attrs);
        }

    }

    protected void initBackground(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerTextView);
        backColor = t.getColor(R.styleable.RoundCornerTextView_backColor, Color.WHITE);
        // Shared radius that every corner attribute falls back to when it is not given; the
        // fallback 5 counts as raw pixels, since getDimension returns pixels.
        float cornerRadius = t.getDimension(R.styleable.RoundCornerTextView_cornerRadius, 5);
        cornerRadiusLT = t.getDimension(R.styleable.RoundCornerTextView_cornerRadiusLT, cornerRadius);
        cornerRadiusRT = t.getDimension(R.styleable.RoundCornerTextView_cornerRadiusRT, cornerRadius);
        cornerRadiusLB = t.getDimension(R.styleable.RoundCornerTextView_cornerRadiusLB, cornerRadius);
        cornerRadiusRB = t.getDimension(R.styleable.RoundCornerTextView_cornerRadiusRB, cornerRadius);
        borderColor = t.getColor(R.styleable.RoundCornerTextView_borderColor, Color.WHITE);
        // Truncated to whole pixels; the default 0 gives a zero-width stroke.
        borderWidth = (int) t.getDimension(R.styleable.RoundCornerTextView_borderWidth, 0);
        t.recycle();

        refreshBackground();
    }

    public RoundCornerTextView setBackColor(int backColor) {
        this.backColor = backColor;
        return this;
    }

    public RoundCornerTextView setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    /**
     * Sets all four corners without redrawing; for example setCornerRadius(8).refreshBackground()
     * rounds every corner by 8 px.
     */
    public RoundCornerTextView setCornerRadius(float cornerRadius) {
        this.cornerRadiusLT = cornerRadius;
        this.cornerRadiusRT = cornerRadius;
        this.cornerRadiusLB = cornerRadius;
        this.cornerRadiusRB = cornerRadius;
        return this;
    }

    public void setCornerRadiusLT(float cornerRadiusLT) {
        this.cornerRadiusLT = cornerRadiusLT;
        refreshBackground();
    }

    public void setCornerRadiusRT(float cornerRadiusRT) {
        this.cornerRadiusRT = cornerRadiusRT;
        refreshBackground();
    }

    public void setCornerRadiusLB(float cornerRadiusLB) {
        this.cornerRadiusLB = cornerRadiusLB;
        refreshBackground();
    }

    public void setCornerRadiusRB(float cornerRadiusRB) {
        this.cornerRadiusRB = cornerRadiusRB;
        refreshBackground();
    }

    public RoundCornerTextView setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void refreshBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backColor);
        gradientDrawable.setStroke(borderWidth, borderColor);
        // Radii go in (x, y) pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left. With LT=12 and the rest 0 the array is {12,12,0,0,0,0,0,0}, which rounds
        // only the top-left corner.
        gradientDrawable.setCornerRadii(new float[]{cornerRadiusLT, cornerRadiusLT,
                cornerRadiusRT, cornerRadiusRT,
                cornerRadiusRB, cornerRadiusRB, cornerRadiusLB, cornerRadiusLB});
        setBackground(gradientDrawable);
        // Elevation and translationZ are zeroed on API 21+ so the view sits flat; older versions
        // skip these calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslationZ(0);
            setElevation(0);
            // Empty outline so no shadow is drawn
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {

                }
            });
        }
    }

}
