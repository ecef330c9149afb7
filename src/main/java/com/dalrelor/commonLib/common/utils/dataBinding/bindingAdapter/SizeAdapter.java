package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * view的宽高相关的参数控制. Heights are in pixels: the float form takes a dimension value as
 * data binding passes it (e.g. DividerParam's height, itself already in px).
 */
public class SizeAdapter {

    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        // The cast truncates, so 10.9 becomes 10 pixels rather than 11.
        setLayoutHeightPx(view, (int) height);
    }

    @BindingAdapter("layoutHeightPx")
    public static void setLayoutHeightPx(View view, int px) {
        // The view must already have layout params, as a view inflated into a parent does.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = px;
        view.setLayoutParams(lp);
    }
}
