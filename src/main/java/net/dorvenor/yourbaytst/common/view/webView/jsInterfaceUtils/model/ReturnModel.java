/*
 * Reply envelope for JS calls that holds a numeric code, an optional message and typed data.
 * Static factories build success replies with code 0, either a multi-value map or a single value.
 * Error replies carry a message and code 1 unless another code is given. toString turns the whole
 * object into JSON.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model;

import com.dalrelor.commonLib.common.utils.GsonUtils;

/**
 * Describe: 和 JS 交互时 作 Callback 用的 泛型 Class。简化了 接口 的返回数据 Model 的操作
 */
public class ReturnModel<T> {

    private static final int CODE_SUCCESS = 0;
    private static final int CODE_ERROR = 1;

    /**
     * These fields are public, so JSON serialization picks up code, msg and data as they are.
     */
    public int code;
    public String msg;
    public T data;

    protected ReturnModel(int code) {
        this.code = code;
    }

    public static MultiValueReturnModel returnMulti() {
        return new MultiValueReturnModel(CODE_SUCCESS);
    }

    public static SingleValueReturnModel returnSingle() {
        return new SingleValueReturnModel(CODE_SUCCESS);
    }

    public static ReturnModel<?> error(String msg) {
        ReturnModel<?> returnModel = new ReturnModel<>(CODE_ERROR);
        returnModel.msg = msg;
        return returnModel;
    }

    /**
     * Same as error(msg), but with a caller-chosen code in place of CODE_ERROR.
     */
    public static ReturnModel<?> error(String msg, int code) {
        ReturnModel<?> returnModel = new ReturnModel<>(code);
        returnModel.msg = msg;
        return returnModel;
    }

    /**
     * The three canned errors below all go through error(msg), so they share code 1 and differ
     * only in their message.
     */
    public static ReturnModel<?> permissionReject() {
        return error("未能成功获取权限，请重试");
    }

    public static ReturnModel<?> unknownError() {
        return error("未知错误，请重试");
    }

    public static ReturnModel<?> contextUnavailableError() {
        return error("当前上下文无效");
    }

    /**
     * Serializes through the GsonUtils singleton, so the output holds every public field.
     */
    @Override
    public String toString() {
        return GsonUtils.getInstance().toJson(this);
    }
}
