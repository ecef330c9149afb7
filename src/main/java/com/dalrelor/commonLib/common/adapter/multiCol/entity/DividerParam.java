/*
 * Holds the settings for a divider row: a margin rectangle in px, a color and a height, with
 * setters that return the same instance for chaining. The defaults are a zero RectF, the parsed
 * default color and a height from ScreenUtils.dp2px(8.0F). The constructors change these only
 * through the same setters, so a constructor and a chain of setter calls leave the same state.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity;

import android.graphics.Color;
import android.graphics.RectF;

import com.dalrelor.commonLib.common.utils.ScreenUtils;

public class DividerParam {
    /**
     * Each instance starts with its own RectF; the per-side setters write into whichever RectF is
     * current.
     */
    private RectF margin = new RectF();
    private int dividerColor = Color.parseColor("#F5F5F5");
    /**
     * The default height is converted once, when the instance is created.
     */
    private int height = ScreenUtils.dp2px(8.0F);

    public DividerParam() {
    }

    /**
     * @param margin 单位：px
     */
    public DividerParam(RectF margin) {
        // A null margin makes every later margin getter and per-side setter throw
        // NullPointerException.
        setMargin(margin);
    }

    /**
     * @param top    单位：px 上边距
     * @param bottom 单位：px 下边距
     */
    public DividerParam(int top, int bottom) {
        // Only top and bottom are written; left and right stay 0 from the default RectF.
        setTopMargin(top);
        setBottomMargin(bottom);
    }

    /**
     * @param top          单位：px 上边距
     * @param bottom       单位：px 下边距
     * @param dividerColor divider颜色
     */
    public DividerParam(int top, int bottom, int dividerColor) {
        // Delegates to the two-margin constructor, then overrides the default color.
        this(top, bottom);
        setDividerColor(dividerColor);
    }

    public float getTopMargin() {
        return margin.top;
    }

    public float getBottomMargin() {
        return margin.bottom;
    }

    public float getLeftMargin() {
        return margin.left;
    }

    public float getRightMargin() {
        return margin.right;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getHeight() {
        return height;
    }

    public DividerParam setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * The caller's RectF is kept by reference, so later edits to it, or to this param's sides,
     * show up in both.
     */
    public DividerParam setMargin(RectF margin) {
        this.margin = margin;
        return this;
    }

    public DividerParam setLeftMargin(float margin) {
        this.margin.left = margin;
        return this;
    }

    public DividerParam setRightMargin(float margin) {
        this.margin.right = margin;
        return this;
    }

    public DividerParam setTopMargin(float margin) {
        this.margin.top = margin;
        return this;
    }


    public DividerParam setBottomMargin(float margin) {
        this.margin.bottom = margin;
        return this;
    }


    public DividerParam setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public DividerParam setTopBottomMargin(float top, float bottom) {
        setTopMargin(top);
        setBottomMargin(bottom);
        return this;
    }

    public DividerParam setLeftRightMargin(float left, float right) {
        setLeftMargin(left);
        setRightMargin(right);
        return this;
    }
}
