/*
 * Base for the app's network responses. It holds data, message, status and token, and implements
 * the shared response interface with chainable setters. Success and token expiry depend only on
 * comparing the status with fixed codes. Subclasses fix the data type, and toString serializes the
 * whole object with Gson.
 */
package net.dorvenor.yourbaytst.common.entity;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.GsonUtils;

/**
 * @see BaseNetObjInterface
 */
public abstract class TstNetBaseObj<T> implements BaseNetObjInterface<T> {

    @Override
    public T getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends BaseNetObjInterface<T>> U setData(T data) {
        this.data = data;
        // The unchecked cast returns the caller's own subclass type so setters can be chained. The
        // check happens where the result is assigned, so an unrelated target type throws
        // ClassCastException there.
        return (U) this;
    }

    @Override
    public long getStatusCode() {
        return status;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends BaseNetObjInterface<T>> U setStatusCode(long statusCode) {
        this.status = statusCode;
        return (U) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends BaseNetObjInterface<T>> U setStatusCodeAsError() {
        // Sets the shared common error code, so isSuccess and isTokenExpired both become false.
        this.status = STATUS_CODE_COMMON_ERROR;
        return (U) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends BaseNetObjInterface<T>> U setStatusCodeAsSuccess() {
        this.status = STATUS_CODE_SUCCESS;
        return (U) this;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <U extends BaseNetObjInterface<T>> U setMessage(String message) {
        this.message = message;
        return (U) this;
    }

    @Override
    public boolean isSuccess() {
        // Only status 10000 counts as success. Any other code fails, including 0 from a status
        // that was never set.
        return status == STATUS_CODE_SUCCESS;
    }

    @Override
    public boolean isTokenExpired() {
        return status == STATUS_CODE_TOKEN_EXPIRED;
    }

    @Override
    public String toString() {
        // Gson serializes every instance field, including data and token.
        return GsonUtils.getInstance().toJson(this);
    }

    /**
     * Returns true when the token is neither null nor empty.
     */
    public boolean hasToken() {
        return !TextUtils.isEmpty(token);
    }

    public String getToken() {
        return token;
    }

    protected T data;
    protected String message;
    /**
     * Stored as a long to match the interface; the int constants widen when compared.
     */
    protected long status;
    protected String token;

    // --------- Status Code
    public static final int STATUS_CODE_SUCCESS = 10000;
    /**
     * 通用错误，用于 setStatusCodeAsError
     */
    public static final int STATUS_CODE_COMMON_ERROR = 99999;
    /**
     * token 过期
     */
    public static final int STATUS_CODE_TOKEN_EXPIRED = -19941207;

    // ---------- Value for boolean
    protected static final String YES = "YES";
    protected static final String NO = "NO";
    /**
     * An exact, case-sensitive match on YES. Null and any other text give false.
     */
    protected static boolean isYes(String value) {
        return TextUtils.equals(YES, value);
    }

}
