/*
 * A RoundCornerTextView whose enabled background is one two-color linear gradient with no pressed
 * variant. initBackground adds the end color and direction to the parent's attributes.
 * refreshBackground builds a GradientDrawable from them plus the parent's corner radii and border,
 * and leaves the disabled look to the parent.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ColorUtils;

public class GradientRoundCornerTextView extends RoundCornerTextView{


    //渐变色 结束位置的颜色
    protected int secondaryBackColor;
    //渐变方向
    protected GradientDrawable.Orientation gradientOrientation;

    public GradientRoundCornerTextView(Context context) {
        this(context, null);
    }

    public GradientRoundCornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRoundCornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(attrs);
        refreshBackground();
    }

    @Override
    protected void initBackground(AttributeSet attrs) {
        super.initBackground(attrs);
        // super.initBackground runs first, so backColor is already set when its darker variant
        // becomes the default end color.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientRoundCornerTextView);
        this.secondaryBackColor = typedArray.getColor(
                R.styleable.GradientRoundCornerTextView_secondaryBackColor, ColorUtils.getDarkerColor(this.backColor));
        // The value 1 means TOP_BOTTOM; anything else, including a missing attribute, means
        // LEFT_RIGHT.
        int gradientIndex = typedArray.getInt(R.styleable.GradientRoundCornerTextView_gradientOrientation, 0);
        if (gradientIndex != 1) {
            this.gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
        } else {
            this.gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        typedArray.recycle();
    }

    @Override
    public RoundCornerTextView setBackColor(int backColor) {
        // The darker variant of backColor becomes the gradient end color, and this is returned for
        // chaining.
        setBackColor(backColor, ColorUtils.getDarkerColor(backColor));
        return this;
    }

    /**
     * This only stores the colors; the background shows them once refreshBackground runs again.
     * Unlike the button's two-argument form, the second color is the gradient end, not a pressed
     * color.
     */
    public void setBackColor(int backColor, int secondaryBackColor) {
        this.backColor = backColor;
        this.secondaryBackColor = secondaryBackColor;
    }

    @Override
    public void refreshBackground() {
        if (!isEnabled()) {
            super.refreshBackground();
            return;
        }
        //设置渐变背景背景
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{backColor, secondaryBackColor});
        // The radii are given as x and y pairs per corner: top-left, top-right, bottom-right,
        // bottom-left.
        gradientDrawable.setCornerRadii(new float[]{cornerRadiusLT, cornerRadiusLT, cornerRadiusRT,
                cornerRadiusRT, cornerRadiusRB, cornerRadiusRB, cornerRadiusLB, cornerRadiusLB});
        gradientDrawable.setOrientation(this.gradientOrientation);
        gradientDrawable.setGradientRadius(0);
        gradientDrawable.setStroke(this.borderWidth, this.borderColor);

        //设置背景
        setBackground(gradientDrawable);
    }
}
