/*
 * Shows progress and message dialogs as fragments on an AppCompatActivity. Progress dialogs come
 * from BaseProgressDialog's default builder, with text picked by a title code or given directly.
 * They are shown only when the activity is alive and the dialog is not yet added, and they are
 * closed with state loss allowed. Message dialogs map a type code to a Lottie icon asset and build
 * a ConfirmDialog with one or two buttons, whose callbacks receive null. Every show path casts the
 * activity to AppCompatActivity to reach its support fragment manager.
 */
package com.dalrelor.commonLib.common.utils;

import android.app.Activity;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.dialog.ConfirmDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DialogUtils {

    /**
     * Title codes for getProgressDialog; WAITING and any unknown code fall back to the default
     * waiting text.
     */
    public static final int PROGRESS_TITLE_LOADING = 1;
    public static final int PROGRESS_TITLE_SUBMIT = 2;
    public static final int PROGRESS_TITLE_SENDING = 3;
    public static final int PROGRESS_TITLE_LOGIN = 4;
    public static final int PROGRESS_TITLE_WAITING = 5;

    /**
     * Source-retained IntDef, so lint checks the arguments at build time and nothing of it remains
     * at runtime.
     */
    @IntDef({PROGRESS_TITLE_LOADING, PROGRESS_TITLE_SUBMIT, PROGRESS_TITLE_SENDING, PROGRESS_TITLE_LOGIN, PROGRESS_TITLE_WAITING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProgressDialogTitle {

    }

    /**
     * Dialog type codes: SUCCESS, ERROR and WARNING select an icon, while NORMAL, NOPICTURE and
     * unknown codes show none.
     */
    public static final int SUCCESS_TYPE = 1;
    public static final int NORMAL_TYPE = 2;
    public static final int ERROR_TYPE = 3;
    public static final int WARNING_TYPE = 4;
    public static final int NOPICTURE_STYLE = 5;

    @IntDef({SUCCESS_TYPE, NORMAL_TYPE, ERROR_TYPE, WARNING_TYPE, NOPICTURE_STYLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {

    }

    /**
     * The dialog is returned even when it is not shown, so callers can keep it and pass it to
     * closeProgressDialog.
     */
    public static BaseProgressDialog<?, ?> showProgressDialog(Activity activity, @ProgressDialogTitle int title) {
        BaseProgressDialog<?, ?> progressDialog = getProgressDialog(title);
        if (activity == null || progressDialog == null || activity.isFinishing() || progressDialog.isVisible() || progressDialog.isAdded()) {
            return progressDialog;
        }
        // The cast throws ClassCastException for an activity that is not an AppCompatActivity. The
        // tag is null, so the fragment cannot be found by tag.
        progressDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
        return progressDialog;
    }

    public static BaseProgressDialog<?, ?> showProgressDialog(Activity activity, String title) {
        BaseProgressDialog<?, ?> progressDialog = getProgressDialog(title);
        if (activity == null || progressDialog == null || activity.isFinishing() || progressDialog.isVisible() || progressDialog.isAdded()) {
            return progressDialog;
        }
        progressDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
        return progressDialog;
    }

    /**
     * Shows a dialog the caller built; the isVisible and isAdded checks skip a dialog that is
     * already on screen, so reusing one instance does not add it twice.
     */
    public static void showProgressDialog(Activity activity, BaseProgressDialog<?, ?> progressDialog) {
        if (activity == null || progressDialog == null || activity.isFinishing() || progressDialog.isVisible() || progressDialog.isAdded()) {
            return;
        }
        progressDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
    }

    /**
     * Shows the response message with one confirm button, the error icon and no click callback,
     * and the dialog does not cancel on an outside touch.
     */
    public static void showServerRequestFailDialog(Activity activity, BaseNetObjInterface baseRetObj) {
        showOneButtonDialog(activity, baseRetObj.getMessage(), "确定", null, false, ERROR_TYPE);
    }

    /**
     * Skipped when the activity is finishing. dismissAllowingStateLoss avoids the state-loss
     * exception after onSaveInstanceState, and any other exception is swallowed.
     */
    public static void closeProgressDialog(Activity activity, @Nullable BaseProgressDialog<?, ?> progressDialog) {
        if (activity != null && progressDialog != null && !activity.isFinishing()) {
            try {
                progressDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    public static BaseProgressDialog<?, ?> getProgressDialog(String content) {
        return (BaseProgressDialog<?, ?>) BaseProgressDialog.getDefaultProgressBuilder().setContent(content).build();
    }

    /**
     * Example: PROGRESS_TITLE_LOGIN selects the login text, while PROGRESS_TITLE_WAITING has no
     * case and keeps the default text.
     */
    public static BaseProgressDialog<?, ?> getProgressDialog(@ProgressDialogTitle int title) {
        String titleStr = "请稍候……";
        switch (title) {
            case PROGRESS_TITLE_SUBMIT:
                titleStr = "提交中……";
                break;
            case PROGRESS_TITLE_LOADING:
                titleStr = "加载中……";
                break;
            case PROGRESS_TITLE_SENDING:
                titleStr = "发送中……";
                break;
            case PROGRESS_TITLE_LOGIN:
                titleStr = "登录中……";
                break;
        }
        return (BaseProgressDialog<?, ?>) BaseProgressDialog.getDefaultProgressBuilder().setContent(titleStr).build();
    }

    public static void showOneButtonDialog(
            Activity activity,
            String content, String btnText, final OnDialogClickListener onClickListener,
            boolean cancelOnTouchOutside, @DialogType int dialogType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ConfirmDialog.Icon icon = null;
        boolean showIcon = true;
        // NORMAL_TYPE, NOPICTURE_STYLE and unknown codes take the default branch: no icon, and the
        // image is hidden.
        switch (dialogType) {
            case DialogUtils.SUCCESS_TYPE:
                icon = ConfirmDialog.Icon.fromLottieResAssetFileName("success.json");
                break;
            case DialogUtils.ERROR_TYPE:
                icon = ConfirmDialog.Icon.fromLottieResAssetFileName("error.json");
                break;
            case DialogUtils.WARNING_TYPE:
                icon = ConfirmDialog.Icon.fromLottieResAssetFileName("warning.json");
                break;
            case DialogUtils.NORMAL_TYPE:
            default:
                showIcon = false;
                break;
        }
        // Uses the single-confirm show type with btnText on its one button; the callback receives
        // null, not the dialog fragment.
        new ConfirmDialog.Builder<>()
                .setShowType(ConfirmDialog.ShowType.singleConfirm)
                .setIcon(icon)
                .setShowText(content).setImageShown(showIcon)
                .setCancelableInAndOut(cancelOnTouchOutside)
                .setSingleButtonText(btnText)
                .setConfirmListener(dialogFragment -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(null);
                    }
                }).build().show(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    /**
     * 弹出普通的带有两个按钮的对话框
     *
     * @param activity            activity
     * @param dialogContent       提示内容
     * @param leftBtnText         左按钮的文字
     * @param rightBtnText        右按钮的文字
     * @param leftListener        点击左按钮的回调
     * @param rightListener       点击右按钮的回调
     * @param cancelOnTouchOutside 按下返回时是否退出
     * @param dialogType          对话框类型 <li>{@link DialogUtils#SUCCESS_TYPE}</li>
     *                            *                          <li>{@link DialogUtils#NORMAL_TYPE}</li>
     *                            *                          <li>{@link DialogUtils#ERROR_TYPE}</li>
     *                            *                          <li>{@link DialogUtils#WARNING_TYPE}</li>
     *                            *                          <li>{@link DialogUtils#NOPICTURE_STYLE}</li>
     */
    public static void showTwoButtonDialog(
            Activity activity,
            CharSequence dialogContent, CharSequence leftBtnText, CharSequence rightBtnText,
            OnDialogClickListener leftListener, OnDialogClickListener rightListener,
            boolean cancelOnTouchOutside, @DialogType int dialogType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ConfirmDialog.Icon icon = null;
        boolean showIcon = true;
        switch (dialogType) {
            case SUCCESS_TYPE:
                icon = ConfirmDialog.Icon.fromLottieResAssetFileName("success.json");
                break;
            case ERROR_TYPE:
                icon = ConfirmDialog.Icon.fromLottieResAssetFileName("error.json");
                break;
            case WARNING_TYPE:
                icon = ConfirmDialog.Icon.fromLottieResAssetFileName("warning.json");
                break;
            case NORMAL_TYPE:
            case NOPICTURE_STYLE:
            default:
                showIcon = false;
                break;
        }
        new ConfirmDialog.Builder<>()
                .setIcon(icon);
        // The left text and listener fill ConfirmDialog's confirm slot and the right ones fill its
        // cancel slot; both callbacks receive null.
        new ConfirmDialog.Builder<>()
                .setIcon(icon)
                .setShowText(dialogContent).setImageShown(showIcon).setConfirmText(leftBtnText).setCancelText(rightBtnText)
                .setCancelableInAndOut(cancelOnTouchOutside)
                .setConfirmListener(dialogFragment -> {
                    if (leftListener != null) {
                        leftListener.onClick(null);
                    }
                })
                .setCancelListener(dialogFragment -> {
                    if (rightListener != null) {
                        rightListener.onClick(null);
                    }
                }).build().show(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    /**
     * Click callback for these dialogs; the helpers here always pass null as the dialog argument.
     */
    public interface OnDialogClickListener {

        void onClick(DialogFragment dialog);
    }

}
