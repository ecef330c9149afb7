/*
 * Binds sizePt to the text size in dp units, so 14 gives 14dp scaled by screen density and does
 * not follow the user's font scale setting.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * textView相关的参数控制
 *
 *
 */
public class TextViewAdapter {
    @BindingAdapter("sizePt")
    public static void setTextSizeInDp(TextView view, double dp) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) dp);
    }
}
