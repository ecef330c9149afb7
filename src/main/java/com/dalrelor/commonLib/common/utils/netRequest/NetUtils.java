/*
 * Static facade that forwards each call to the INetUtils implementation installed through
 * setNetUtilsImpl. The forwarding methods dereference the field directly, so calling them before
 * installation throws NullPointerException. The View overload finds the view's activity and, when
 * it is a BaseActivity, binds the stream until that activity is destroyed.
 */
package com.dalrelor.commonLib.common.utils.netRequest;

import android.app.Activity;
import android.view.View;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.utils.ViewUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.ObservableTransformer;

/**
 * 自己實現的類需要實現 {@link INetUtils}
 */
public class NetUtils {

    private static INetUtils iNetUtils;

    public static void setNetUtilsImpl(INetUtils impl) {
        iNetUtils = impl;
    }

    /**
     * Lets startup code check whether an implementation has been installed yet.
     */
    public static boolean netUtilsImplIsEmpty() {
        return iNetUtils == null;
    }

    public static <T> T getServerInstance(Class<T> clazz) {
        return iNetUtils.getServerInstance(clazz);
    }

    public static <T> ObservableTransformer<T, T> getCompose() {
        return iNetUtils.getCompose();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ObservableTransformer<T, T> getCompose(LifecycleTransformer transformer) {
        return iNetUtils.getCompose(transformer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ObservableTransformer<T, T> getCompose(View newThreadCompose) {
        Activity activity = ViewUtils.getActivity(newThreadCompose);
        if (activity instanceof BaseActivity<?>) {
            return iNetUtils.getCompose(((BaseActivity) activity).bindUntilDestroy());
        } else {
            // Views not hosted by a BaseActivity get the thread switch without lifecycle binding.
            return iNetUtils.getCompose();
        }
    }
}
