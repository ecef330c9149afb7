/*
 * Observer for network responses whose body implements BaseNetObjInterface. onNext logs the body
 * as JSON and closes the progress dialog. It then calls onGetSuccessObj, or takes the failure
 * path: the token-expiry hook, the optional server-fail dialog, onGetErrorObj and onError(String).
 * It ends with onFinish. Stream errors close the dialog, show a toast, and call onError(String)
 * and onFinish. The activity and dialog are held through weak references, so once either is
 * collected, progressDismiss does nothing.
 */
package com.dalrelor.commonLib.common.utils.netRequest;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.LogUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;

import java.lang.ref.WeakReference;

@SuppressWarnings("unused")
public abstract class CustomizeNetObserver<OBJ extends BaseNetObjInterface<DATA>, DATA> extends EmptyObserver<OBJ> {
    private final WeakReference<BaseActivity<?>> activityWeakReference;
    private final WeakReference<BaseProgressDialog<?, ?>> dialogWeakReference;
    /**
     * Defaults to true; the no-argument constructor turns it off.
     */
    private boolean showErrorDialog = true;
//    是否显示错误提示，Toast
    private boolean showErrorMsg = true;

    public CustomizeNetObserver(BaseActivity<?> activity, BaseProgressDialog<?, ?> dialog) {
        activityWeakReference = new WeakReference<>(activity);
        dialogWeakReference = new WeakReference<>(dialog);
    }

    public CustomizeNetObserver(BaseActivity<?> activity, boolean progressDialog) {
        // The progress dialog is shown here, when the observer is built, not when it is
        // subscribed; the number is passed to DialogUtils as given.
        this(activity, progressDialog ? DialogUtils.showProgressDialog(activity, 5) : null);
    }

    public CustomizeNetObserver(BaseActivity<?> activity) {
        this(activity, true);
    }

    /**
     * With no activity and no dialog, nothing is closed and the server-fail dialog is off, while
     * toasts stay on unless setShowErrorMsg(false) is called.
     */
    public CustomizeNetObserver() {
        this(null, false);
        setShowErrorDialog(false);
    }

    @Override
    public void onNext(OBJ bnoi) {
        LogUtils.info("netReq", GsonUtils.getInstance().toJson(bnoi));
        // The dialog closes before any callback runs, so callbacks may open new UI over it.
        progressDismiss();
        if (BaseNetObjInterface.isSuccess(bnoi)) {
            onGetSuccessObj(bnoi, bnoi.getData());
        } else {
            // When the subclass handles expiry and returns true, this returns at once and skips
            // the error dialog, onGetErrorObj, onError and onFinish.
            if (bnoi.isTokenExpired() && onTokenExpired()) return;
            if (showErrorDialog)
                DialogUtils.showServerRequestFailDialog(activityWeakReference.get(), bnoi);
            onGetErrorObj(bnoi);
            // Server-side failures also reach onError(String), so one override sees both these and
            // stream errors.
            onError(bnoi.getMessage());
        }
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        progressDismiss();
        String errMsg;
        // Only CustomException messages are shown as they are; any other throwable, such as a
        // timeout or parse error, becomes one generic network message.
        if (e instanceof CustomException) {
            errMsg = e.getMessage();
        } else {
            errMsg = "网络连接异常，请稍后重试~";
        }
        if (showErrorMsg)
            ToastUtil.getSingleton().showError(errMsg);
        onError(errMsg);
        onFinish();
    }

    @Override
    public void onComplete() {
        progressDismiss();
    }

    private void progressDismiss() {
        // The dialog closes only when both the dialog and the activity are still reachable; the
        // dialog reference holds null when no progress dialog was asked for.
        if (dialogWeakReference == null) return;
        BaseProgressDialog<?,?> dialog = dialogWeakReference.get();
        if (dialog == null) return;
        if (activityWeakReference == null) return;
        BaseActivity<?> activity = activityWeakReference.get();
        if (activity == null) return;
        DialogUtils.closeProgressDialog(activity, dialog);
    }

    /**
     * 请求成功，获取到返回的数据
     *
     * @param obj  完整对象
     * @param data 真正的数据对象
     */
    protected abstract void onGetSuccessObj(OBJ obj, DATA data);

    /**
     * No-op hook that gets the message for both server failures and stream errors.
     */
    protected void onError(String err) {
        //想获取错误信息提示，直接覆盖此方法即可
    }

//这个方法，分析问题时可以重写看一下
    protected void onGetErrorObj(OBJ bnoi) {
        // The default failure handling is a toast of the server message, gated by showErrorMsg.
        if (showErrorMsg)
            ToastUtil.getSingleton().showError(bnoi.getMessage());
    }

    /**
     * Token 过期
     *
     * @return 返回true表示已处理，不再进行后续的错误处理
     */
    protected boolean onTokenExpired() {
        return false;
    }

    protected void onFinish() {
    }

    /**
     * Returns this so it can be chained after construction and before subscribing.
     */
    public CustomizeNetObserver<OBJ, DATA> setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
        return this;
    }

    public CustomizeNetObserver<OBJ, DATA> setShowErrorMsg(boolean showErrorMsg) {
        this.showErrorMsg = showErrorMsg;
        return this;
    }
}
