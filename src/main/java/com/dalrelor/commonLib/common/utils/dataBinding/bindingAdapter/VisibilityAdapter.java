/*
 * Three boolean binding attributes mapped to View visibility. isShow and isGone both switch
 * between VISIBLE and GONE, with opposite meaning. isHide uses INVISIBLE, which keeps the view's
 * layout space.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * view的visible相关的参数控制
 *
 *
 */
public class VisibilityAdapter {
    @BindingAdapter("isShow")
    public static void setShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("isHide")
    public static void setHide(View view, boolean hide) {
        view.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("isGone")
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
