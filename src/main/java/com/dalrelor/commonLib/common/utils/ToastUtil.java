/*
 * Shows styled toasts through the Toasty library from any thread, keeping only the latest one on
 * screen. A lazily created singleton sets Toasty's global text size once from a dimension
 * resource. Each show method then switches to the UI thread, cancels the toast it showed last and
 * keeps the new one in a field for the next cancel.
 */
package com.dalrelor.commonLib.common.utils;

import android.util.TypedValue;
import android.widget.Toast;

import com.dalrelor.commonLib.R;

import es.dmoral.toasty.Toasty;

public class ToastUtil {

    private static ToastUtil instance = null;
    private Toast toast;

    /**
     * Double-checked creation, so the Toasty configuration in the constructor is applied when the
     * first caller asks for the instance.
     */
    public static ToastUtil getSingleton() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }

    private ToastUtil() {
        TypedValue typedValue = new TypedValue();
        ResUtils.getResource().getValue(R.dimen.text_size_m, typedValue, false);
        // complexToFloat gives the resource's number in its declared unit without scaling for
        // screen density, and the int cast drops any fraction.
        int size = (int) TypedValue.complexToFloat(typedValue.data);

        Toasty.Config.getInstance()
                .setTextSize(size)
                .apply();
    }

    /**
     * 普通Toast
     *
     * @param text
     */
    public void showNormal(CharSequence text) {
        // Work is posted to the UI thread because toasts are created and shown there; cancelling
        // first replaces a toast still on screen instead of queueing behind it.
        AppUtils.runOnUI(() -> {
            cancel();
            toast = Toasty.normal(AppUtils.getAppContext(), text);
            toast.show();
        });
    }

    /**
     * 成功Toast
     *
     * @param text
     */
    public void showSuccess(CharSequence text) {
        AppUtils.runOnUI(() -> {
            cancel();
            toast = Toasty.success(AppUtils.getAppContext(), text);
            toast.show();
        });
    }

    /**
     * 错误Toast
     *
     * @param text
     */
    public void showError(CharSequence text) {
        AppUtils.runOnUI(() -> {
            cancel();
            toast = Toasty.error(AppUtils.getAppContext(), text);
            toast.show();
        });
    }

    /**
     * 警告Toast
     *
     * @param text
     */
    public void showWarning(CharSequence text) {
        AppUtils.runOnUI(() -> {
            cancel();
            toast = Toasty.warning(AppUtils.getAppContext(), text);
            toast.show();
        });
    }

    /**
     * 带有图标的Toast
     *
     * @param text
     */
    public void showInfo(CharSequence text) {
        AppUtils.runOnUI(() -> {
            cancel();
            toast = Toasty.info(AppUtils.getAppContext(), text);
            toast.show();
        });
    }

    /**
     * Only the toast from the most recent show call can be cancelled; before the first show this
     * does nothing.
     */
    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void showCommonRetryError() {
        showError("发生错误，请稍后重试~");
    }

    public void showLinkServerError() {
        showError("网络连接异常，请稍后重试~");
    }

    public void showDataMissed() {
        showError("数据缺失");
    }

    public void showPermissionRejectError() {
        showError("未能成功获取权限，请重试~");
    }
}
