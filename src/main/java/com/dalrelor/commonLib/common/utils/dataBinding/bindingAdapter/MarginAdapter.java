/*
 * Data binding adapters that set one or two margins of a view. Each converts its value to pixels
 * where needed and hands it to one shared helper, which leaves the other margins as they are.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.ScreenUtils;

/**
 * view的margin相关的参数控制; plain names take dp, the *Px ones pixels.
 * Only views whose layout params are MarginLayoutParams are changed.
 */
public class MarginAdapter {

    /**
     * A null argument keeps that side's margin. A view with plain LayoutParams, or with none, is
     * skipped silently.
     */
    private static void setMargin(View view, Integer left, Integer top, Integer right, Integer bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
        if (left != null) mlp.leftMargin = left;
        if (top != null) mlp.topMargin = top;
        if (right != null) mlp.rightMargin = right;
        if (bottom != null) mlp.bottomMargin = bottom;
        // Setting the params again makes the view request a new layout. Changing the fields alone
        // would not take effect until something else triggers a layout.
        view.setLayoutParams(mlp);
    }

    @BindingAdapter("marginLeft")
    public static void setLeftMargin(View view, float dp) {
        // Example: 8 dp at density 2.75 gives 22 px, since 8 * 2.75 + 0.5 = 22.5 truncates to 22.
        setMargin(view, ScreenUtils.dp2px(dp), null, null, null);
    }

    @BindingAdapter("marginTop")
    public static void setTopMargin(View view, float dp) {
        setMargin(view, null, ScreenUtils.dp2px(dp), null, null);
    }

    @BindingAdapter("marginRight")
    public static void setRightMargin(View view, float dp) {
        setMargin(view, null, null, ScreenUtils.dp2px(dp), null);
    }

    @BindingAdapter("marginBottom")
    public static void setBottomMargin(View view, float dp) {
        setMargin(view, null, null, null, ScreenUtils.dp2px(dp));
    }

    @BindingAdapter("marginHorizontal")
    public static void setHorizontalMargin(View view, float dp) {
        // The value is converted once, so the left and right margins get the same pixel count.
        int px = ScreenUtils.dp2px(dp);
        setMargin(view, px, null, px, null);
    }

    @BindingAdapter("marginTopPx")
    public static void setTopMarginPx(View view, int px) {
        setMargin(view, null, px, null, null);
    }

    @BindingAdapter("marginBottomPx")
    public static void setBottomMarginPx(View view, int px) {
        setMargin(view, null, null, null, px);
    }
}
