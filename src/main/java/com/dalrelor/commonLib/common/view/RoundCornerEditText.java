/*
 * Gives an edit text a single rounded-rectangle background with fill color, per-corner radii and
 * stroke, read from layout attributes. The chainable setters only store values; refreshBackground
 * must be called afterwards to build a new GradientDrawable from the fields. The view is made
 * focusable, and its outline is emptied so no shadow appears.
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
import com.dalrelor.commonLib.common.utils.ResUtils;

public class RoundCornerEditText extends CustomerSizeDrawableEditText {

    int backColor; // 控件背景色
    float cornerRadiusLT; //四个边角半径，单位像素
    float cornerRadiusRT; //四个边角半径，单位像素
    float cornerRadiusRB; //四个边角半径，单位像素
    float cornerRadiusLB; //四个边角半径，单位像素
    int borderColor; // 描边颜色
    int borderWidth;// 描边线宽

    public RoundCornerEditText(Context context) {
        this(context, null);
    }

    public RoundCornerEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * When attrs is null nothing is read and refreshBackground is not called, so the fields stay
     * zero and the inherited background is kept until refreshBackground runs.
     */
    public RoundCornerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            initBackground(attrs);
        }
        initView();
    }

    private void initView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void initBackground(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerEditText);
        backColor = ta.getColor(R.styleable.RoundCornerEditText_backColor, ResUtils.getColor(R.color.default_edit_back_color));
        // The fallback 5f is in pixels, since getDimension returns its default as given; the other
        // round views here default to 5dp.
        float defRadius = ta.getDimension(R.styleable.RoundCornerEditText_cornerRadius, 5f);
        cornerRadiusLT = ta.getDimension(R.styleable.RoundCornerEditText_cornerRadiusLT, defRadius);
        cornerRadiusRT = ta.getDimension(R.styleable.RoundCornerEditText_cornerRadiusRT, defRadius);
        cornerRadiusLB = ta.getDimension(R.styleable.RoundCornerEditText_cornerRadiusLB, defRadius);
        cornerRadiusRB = ta.getDimension(R.styleable.RoundCornerEditText_cornerRadiusRB, defRadius);
        borderColor = ta.getColor(R.styleable.RoundCornerEditText_borderColor, Color.WHITE);
        // Truncated to whole pixels.
        borderWidth = (int) ta.getDimension(R.styleable.RoundCornerEditText_borderWidth, 0);
        ta.recycle();
        refreshBackground();
    }

    /**
     * Setters return this for chaining, e.g.
     * setBackColor(c).setBorderWidth(2).refreshBackground(); none of them redraws by itself.
     */
    public RoundCornerEditText setBackColor(int backColor) {
        this.backColor = backColor;
        return this;
    }

    public RoundCornerEditText setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    /**
     * Applies one pixel radius to all four corners.
     */
    public RoundCornerEditText setCornerRadius(float cornerRadius) {
        this.cornerRadiusLT = cornerRadius;
        cornerRadiusRT = cornerRadius;
        cornerRadiusLB = cornerRadius;
        cornerRadiusRB = cornerRadius;
        return this;
    }

    public RoundCornerEditText setBorderWidth(int wbBorderWidth) {
        this.borderWidth = wbBorderWidth;
        return this;
    }

    /**
     * Each call builds a fresh drawable, so repeated calls do not stack settings; radius pairs go
     * top-left, top-right, bottom-right, bottom-left.
     */
    public void refreshBackground() {
        GradientDrawable back = new GradientDrawable();
        back.setColor(backColor);
        back.setStroke(borderWidth, borderColor);
        float[] radius = new float[]{cornerRadiusLT, cornerRadiusLT, cornerRadiusRT, cornerRadiusRT, cornerRadiusRB, cornerRadiusRB, cornerRadiusLB, cornerRadiusLB};
        back.setCornerRadii(radius);
        this.setBackground(back);
        // An empty outline plus zero elevation keeps the system from drawing a shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            setTranslationZ(0);
            setElevation(0);
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {

                }
            });
        }
    }
}
