/*
 * A RoundCornerButton whose enabled background is a two-color linear gradient, with a second
 * gradient shown while pressed. initBackground adds the gradient end colors and direction to the
 * parent's attribute reading. refreshBackground combines those fields with the parent's corner
 * radii and border into a StateListDrawable; while the button is disabled it defers to the
 * parent's version. Each color setter goes through the four-argument setBackColor, which stores
 * all colors and rebuilds the background, so callers need no separate refresh.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ColorUtils;

public class GradientRoundCornerButton extends RoundCornerButton {
    //渐变色 结束位置的颜色
    protected int secondaryBackColor;
    //按下状态 渐变色 结束位置的颜色
    protected int secondaryBackColorPress;
    //渐变方向
    protected GradientDrawable.Orientation gradientOrientation;

    public GradientRoundCornerButton(Context context) {
        this(context, null);
    }

    public GradientRoundCornerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gradient fields are filled here, after the parent constructor, so refreshBackground
        // has them when it builds the drawables.
        initBackground(attrs);
        refreshBackground();
    }

    @Override
    protected void initBackground(AttributeSet attrs) {
        // The parent's attributes are read first, so backColor and backColorPress hold their
        // values when they serve as darker defaults below.
        super.initBackground(attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientRoundCornerButton);
        this.secondaryBackColor = typedArray.getColor(R.styleable.GradientRoundCornerButton_secondaryBackColor, ColorUtils.getDarkerColor(this.backColor));
        this.secondaryBackColorPress = typedArray.getColor(R.styleable.GradientRoundCornerButton_secondaryBackColorPress, ColorUtils.getDarkerColor(this.backColorPress));
        // The value 1 selects TOP_BOTTOM; 0, a missing attribute or any other value gives
        // LEFT_RIGHT.
        int gradientIndex = typedArray.getInt(R.styleable.GradientRoundCornerButton_gradientOrientation, 0);
        if (gradientIndex != 1) {
            this.gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
        } else {
            this.gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        typedArray.recycle();
    }

    @Override
    public GradientRoundCornerButton setBackColor(int backColor) {
        // This chains through the two-argument overload: the pressed color becomes
        // ColorUtils.getDarkerColor(backColor), and then each end color is the darker variant of
        // its start color.
        return setBackColor(backColor, ColorUtils.getDarkerColor(backColor));
    }

    @Override
    public GradientRoundCornerButton setBackColor(int backColor, int backColorPress) {
        return setBackColor(backColor, backColorPress, ColorUtils.getDarkerColor(backColor), ColorUtils.getDarkerColor(backColorPress));
    }

    public GradientRoundCornerButton setBackColorWithSecondary(int backColor, int secondaryColor){
        // The second argument is the gradient end color here, not a pressed color; both pressed
        // colors are derived with getDarkerColor.
        return setBackColor(backColor, ColorUtils.getDarkerColor(backColor), secondaryColor, ColorUtils.getDarkerColor(secondaryColor));
    }

    /**
     * Every color setter ends here; it returns this so calls can be chained.
     */
    public GradientRoundCornerButton setBackColor(int backColor, int backColorPress, int secondaryBackColor,
                                                  int secondaryBackColorPress) {
        this.backColor = backColor;
        this.backColorPress = backColorPress;
        this.secondaryBackColor = secondaryBackColor;
        this.secondaryBackColorPress = secondaryBackColorPress;
        refreshBackground();
        return this;
    }


    /**
     * 设置背景色渐变另外一个颜色
     */
    public GradientRoundCornerButton setSecondaryBackColor(int secondaryBackColor) {
        // The current start and pressed colors are kept, and only the two end colors are replaced.
        return setBackColor(this.backColor, this.backColorPress, secondaryBackColor, ColorUtils.getDarkerColor(secondaryBackColor));
    }

    @Override
    protected void refreshBackground() {
        if (!isEnabled()) {
            super.refreshBackground();
            return;
        }
        // GradientDrawable takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice.
        float[] cornerRadii = new float[]{this.cornerRadiusLT, this.cornerRadiusLT, this.cornerRadiusRT,
                this.cornerRadiusRT, this.cornerRadiusRB, this.cornerRadiusRB, this.cornerRadiusLB, this.cornerRadiusLB};
        //设置按下状态背景
        GradientDrawable pressBackgroundDrawable = new GradientDrawable();
        pressBackgroundDrawable.setColors(new int[]{backColorPress, secondaryBackColorPress});
        pressBackgroundDrawable.setCornerRadii(cornerRadii);
        pressBackgroundDrawable.setOrientation(this.gradientOrientation);
        pressBackgroundDrawable.setGradientRadius(0);
        pressBackgroundDrawable.setStroke(this.borderWidth, this.borderColor);
        //设置默认状态背景
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{backColor, secondaryBackColor});
        gradientDrawable.setCornerRadii(cornerRadii);
        gradientDrawable.setOrientation(this.gradientOrientation);
        gradientDrawable.setGradientRadius(0);
        gradientDrawable.setStroke(this.borderWidth, this.borderColor);
        //不同状态背景添加到StateListDrawable
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, and the empty state set matches any
        // state, so the pressed entry must be added before it.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressBackgroundDrawable);
        stateListDrawable.addState(new int[]{}, gradientDrawable);

        //设置按钮背景
        setBackground(stateListDrawable);
    }
}
