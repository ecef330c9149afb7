/*
 * Binds the spanText attribute by having the given TextEffectUtils apply its styled text to the
 * TextView through into().
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.TextEffectUtils;

/**
 * 设置spanText文字属性
 *
 */
public class TextEffectAdapter {
    @BindingAdapter("spanText")
    public static void setSpanText(TextView tv, TextEffectUtils spanText) {
        spanText.into(tv);
    }
}
