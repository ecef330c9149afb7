/*
 * Data binding adapters that change one or two sides of a view's padding. Each reads the current
 * padding back so the untouched sides keep their values, and the dp forms convert through
 * ScreenUtils before some reuse the pixel forms.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.ScreenUtils;

/**
 * view的padding相关的参数控制; plain names take dp, the *Px ones pixels. Each keeps the other
 * sides' padding.
 */
public class PaddingAdapter {

    @BindingAdapter("paddingLeft")
    public static void setLeftPadding(View view, float dp) {
        // Delegates after conversion, so the dp and px forms for the left side share one code
        // path.
        setLeftPaddingPx(view, ScreenUtils.dp2px(dp));
    }

    @BindingAdapter("paddingRight")
    public static void setRightPadding(View view, float dp) {
        setRightPaddingPx(view, ScreenUtils.dp2px(dp));
    }

    @BindingAdapter("paddingBottom")
    public static void setBottomPadding(View view, float dp) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), ScreenUtils.dp2px(dp));
    }

    @BindingAdapter("paddingHorizontal")
    public static void setHorizontalPadding(View view, float dp) {
        int px = ScreenUtils.dp2px(dp);
        // The value is converted once, so both sides get the same pixel count. For example, 1.5 dp
        // at density 3 gives 5 px on each side.
        view.setPadding(px, view.getPaddingTop(), px, view.getPaddingBottom());
    }

    @BindingAdapter("paddingVertical")
    public static void setVerticalPadding(View view, float dp) {
        int px = ScreenUtils.dp2px(dp);
        view.setPadding(view.getPaddingLeft(), px, view.getPaddingRight(), px);
    }

    @BindingAdapter("paddingLeftPx")
    public static void setLeftPaddingPx(View view, int px) {
        // setPadding takes all four sides, so the other three are read back from the view first.
        view.setPadding(px, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @BindingAdapter("paddingRightPx")
    public static void setRightPaddingPx(View view, int px) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), px, view.getPaddingBottom());
    }
}
