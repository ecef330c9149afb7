/*
 * Draws a button whose background is a rounded rectangle with per-corner radii, a fill color and
 * an optional stroke, set from layout attributes or setter calls. The constructor reads the
 * attributes into fields and then calls refreshBackground, which turns those fields into a new
 * StateListDrawable. Every setter and setEnabled changes a field and rebuilds that drawable, so
 * the fields decide the look. When enabled, a darker or given pressed color shows while touched;
 * when disabled, one disabled color is shown for every state. The outline is emptied and elevation
 * zeroed so no shadow is drawn.
 */
package com.dalrelor.commonLib.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ColorUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

public class RoundCornerButton extends AppCompatButton {

    /**
     * Fill color shown while enabled and not pressed; backColorPress defaults to a darker shade of
     * it.
     */
    protected int backColor;
    protected int backColorPress; // 按下后的颜色
    protected int backColorDisable;
    protected int strokeColor; // 镂空描边颜色
    protected int strokeWidth; // 镂空描边宽度
    /**
     * Radii are read with getDimension, so they are already pixels; each corner falls back to
     * cornerRadius, which itself falls back to 5dp.
     */
    float cornerRadiusLT; //四个边角半径，单位像素
    float cornerRadiusRT; //四个边角半径，单位像素
    float cornerRadiusRB; //四个边角半径，单位像素
    float cornerRadiusLB; //四个边角半径，单位像素
    /**
     * Stroke color, white unless set in the layout.
     */
    int borderColor;
    int borderWidth;//描边宽度

    public RoundCornerButton(Context context) {
        this(context, null);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the attributes must be read into the fields before refreshBackground builds
     * the drawable from them.
     */
    public RoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initBackground(attrs);
        refreshBackground();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
    }

    /**
     * attrs is null when the button is built from code; each value then comes from its fallback.
     * Example: cornerRadius=8dp with only cornerRadiusLT=0 gives a square top-left corner and 8dp
     * on the other three.
     */
    protected void initBackground(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCornerButton);
        backColor = ta.getColor(R.styleable.RoundCornerButton_backColor, ResUtils.getColor(R.color.default_btn_color, this));
        // backColor is read first because the pressed fallback is derived from it.
        backColorPress = ta.getColor(R.styleable.RoundCornerButton_backColorPress, ColorUtils.getDarkerColor(backColor));
        backColorDisable = ta.getColor(R.styleable.RoundCornerButton_backColorDisable, ResUtils.getColor(R.color.default_btn_color_disable, this));
        float cornerRadius = ta.getDimension(R.styleable.RoundCornerButton_cornerRadius, ScreenUtils.dp2px(5f, this));
        cornerRadiusLT = ta.getDimension(R.styleable.RoundCornerButton_cornerRadiusLT, cornerRadius);
        cornerRadiusRT = ta.getDimension(R.styleable.RoundCornerButton_cornerRadiusRT, cornerRadius);
        cornerRadiusLB = ta.getDimension(R.styleable.RoundCornerButton_cornerRadiusLB, cornerRadius);
        cornerRadiusRB = ta.getDimension(R.styleable.RoundCornerButton_cornerRadiusRB, cornerRadius);
        borderColor = ta.getColor(R.styleable.RoundCornerButton_borderColor, Color.WHITE);
        // The dimension is truncated to whole pixels, e.g. 1.5px becomes 1.
        borderWidth = (int) ta.getDimension(R.styleable.RoundCornerButton_borderWidth, 0);
        ta.recycle();
    }

    /**
     * 设置控件的背景颜色，按下后的颜色会自动计算
     *
     * @param backColor 控件背景色
     */
    public RoundCornerButton setBackColor(@ColorInt int backColor) {
        return setBackColor(backColor, ColorUtils.getDarkerColor(backColor));
    }

    /**
     * 同时设置背景色以及按下后的颜色
     */
    public RoundCornerButton setBackColor(@ColorInt int backColor, @ColorInt int backColorPress) {
        this.backColor = backColor;
        this.backColorPress = backColorPress;
        refreshBackground();
        return this;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        refreshBackground();
    }

    /**
     * Treats the width as dp; see the two-argument form.
     */
    public void setBorderWidth(int borderWidth) {
        setBorderWidth(borderWidth, true);
        refreshBackground();
    }

    public void setBorderWidth(int borderWidth, boolean isDp) {
        // With isDp false the value is used as pixels unchanged.
        this.borderWidth = isDp ? ScreenUtils.dp2px(borderWidth) : borderWidth;
        refreshBackground();
    }

    public void setBorder(@ColorInt int borderColor, int borderWidth) {
        setBorder(borderColor, borderWidth, true);
    }

    public void setBorder(@ColorInt int borderColor, int borderWidth, boolean isDp) {
        this.borderColor = borderColor;
        this.borderWidth = isDp ? ScreenUtils.dp2px(borderWidth) : borderWidth;
        refreshBackground();
    }

    /**
     * The drawable holds only the states for the enabled flag at build time, so it must be rebuilt
     * whenever that flag changes.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshBackground();
    }

    protected void refreshBackground() {
        // Eight values as x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, the layout setCornerRadii expects.
        float[] cornerRadius3 = new float[]{cornerRadiusLT, cornerRadiusLT, cornerRadiusRT, cornerRadiusRT, cornerRadiusRB, cornerRadiusRB, cornerRadiusLB, cornerRadiusLB};
        StateListDrawable bg = new StateListDrawable();
        if (!isEnabled()) {
            GradientDrawable back = new GradientDrawable();
            back.setColor(backColorDisable);
            back.setCornerRadii(cornerRadius3);
            back.setStroke(borderWidth, borderColor);
            bg.addState(new int[]{}, back);
        } else {
            GradientDrawable backPress = new GradientDrawable();
            backPress.setColor(backColorPress);
            backPress.setCornerRadii(cornerRadius3);
            backPress.setStroke(borderWidth, borderColor);

            GradientDrawable back = new GradientDrawable();
            back.setColor(backColor);
            back.setCornerRadii(cornerRadius3);
            back.setStroke(borderWidth, borderColor);
            // The pressed state is added before the empty state set because a StateListDrawable
            // picks the first entry that matches, and an empty set matches every state; in reverse
            // order, pressing would show no change.
            bg.addState(new int[]{android.R.attr.state_pressed}, backPress);
            bg.addState(new int[]{}, back);
        }
        this.setBackground(bg);
        if (Build.VERSION.SDK_INT >= 21) {
            setTranslationZ(0);
            setElevation(0);
            // An outline provider that leaves the outline empty, together with zero elevation and
            // translation Z, keeps the platform from casting a shadow around the button.
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {

                }
            });
        }
    }
}
