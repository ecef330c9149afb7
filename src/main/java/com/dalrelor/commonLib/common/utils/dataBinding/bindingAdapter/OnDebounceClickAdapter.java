/*
 * Data binding adapter for onDebounceClick that sends clicks through an RxView stream. Only the
 * first click within each window reaches the listener, which guards against double taps.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 所有带setOnClickListener都要使用@BindingAdapter实现防止双击控制
 * <p>
 *
 */
public class OnDebounceClickAdapter {
    private static final int CLICK_WINDOW_DURATION = 300;

    @BindingAdapter(value = {"onDebounceClick", "clickDebounceTime"}, requireAll = false)
    public static void setOnDebounceClick(View view, View.OnClickListener onDebounceClick,
                                          Integer clickDebounceTime) {
        //这个view可能之前就被设置过OnClickListener因此这里先置空
        view.setOnClickListener(null);
        // The window falls back to 300 ms when clickDebounceTime is null or not positive. For
        // example, with the default, taps at 0 ms and 200 ms give one call, and a tap at 350 ms
        // gives a second.
        RxView.clicks(view).throttleFirst(clickDebounceTime != null && clickDebounceTime > 0
                        ? clickDebounceTime : CLICK_WINDOW_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(new EmptyObserver<Unit>() {
                    @Override
                    public void onNext(@NonNull Unit unit) {
                        // The attributes are bound with requireAll = false, so the click listener
                        // may be absent while clicks are still consumed.
                        if (onDebounceClick != null) {
                            onDebounceClick.onClick(view);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling runs, a generic retry error is shown to the
                        // user.
                        super.onError(e);
                        ToastUtil.getSingleton().showCommonRetryError();
                    }
                });
    }
}
