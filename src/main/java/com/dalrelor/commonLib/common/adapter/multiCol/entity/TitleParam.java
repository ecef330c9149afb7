/*
 * Carries the look of a group title row: text, text color, text size in sp, background color and a
 * margin rectangle in px. The per-side margin setters return this for chaining, while the other
 * setters return nothing. copy gives an independent instance, which CommonTitleViewHolder relies
 * on to reuse one set of defaults for many rows.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.entity;

import android.graphics.RectF;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;

public class TitleParam {
    private CharSequence title;
    /**
     * unit:px
     */
    private RectF margin = new RectF();
    /**
     * Defaults are the primary text color from ResUtils, text size 16 and background color 0.
     */
    private int textColor = ResUtils.Color.textColorPrimary;
    private int textSize = 16;
    private int backgroundColor = 0;

    public TitleParam() {
    }

    public TitleParam(CharSequence title) {
        this.title = title;
    }

    public TitleParam(CharSequence title, int textSize) {
        this.title = title;
        this.textSize = textSize;
    }

    public void setMargin(RectF margin) {
        // The caller's RectF is kept by reference, so later per-side setters write into it.
        this.margin = margin;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * @param textSize sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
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

    public TitleParam setLeftMargin(float marginLeft) {
        this.margin.left = marginLeft;
        return this;
    }

    public TitleParam setRightMargin(float marginRight) {
        this.margin.right = marginRight;
        return this;
    }

    public TitleParam setTopMargin(float marginTop) {
        this.margin.top = marginTop;
        return this;
    }

    public TitleParam setBottomMargin(float marginBottom) {
        this.margin.bottom = marginBottom;
        return this;
    }

    public TitleParam setTopBottomMargin(float marginTop, float marginBottom) {
        setTopMargin(marginTop);
        setBottomMargin(marginBottom);
        return this;
    }

    public TitleParam setLeftRightMargin(float marginLeft, float marginRight) {
        setLeftMargin(marginLeft);
        setRightMargin(marginRight);
        return this;
    }

    /**
     * This copies by a Gson round trip, so the copy shares no RectF with the original; the title
     * is left out of the round trip and carried over to the copy by reference.
     */
    public TitleParam copy() {
        CharSequence originalTitle = title;
        // The title is cleared before serializing so the round trip never writes or reads the
        // CharSequence; while it runs, this instance's title reads as null.
        title = null;
        TitleParam copy;
        try {
            // Passing getClass makes Gson rebuild the runtime type, so a subclass copies as that
            // subclass, and the copy gets a fresh RectF.
            copy = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(this), this.getClass());
        } finally {
            // The finally block puts the title back even if Gson throws, so a failed copy leaves
            // the original unchanged.
            title = originalTitle;
        }
        // The copy's title is the same CharSequence object as the original's.
        copy.title = originalTitle;
        return copy;
    }
}
