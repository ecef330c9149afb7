/*
 * Default response wrapper. Status 0 is success, 100001 is an expired session, and 1 is the
 * generic error set by setStatusCodeAsError. Any other non-zero code fails isSuccess without
 * counting as token expiry. Setters return this, cast to whatever type the caller assigns it to.
 * toString serialises the object through the shared Gson instance.
 */
package com.dalrelor.commonLib.common.entity;

import com.dalrelor.commonLib.common.utils.GsonUtils;

public class NetBaseObj<T> implements BaseNetObjInterface<T> {

  protected static final String YES = "YES";

  public static final int STATUS_CODE_SUCCESS = 0;

  public static final int STATUS_CODE_SESSION_EXPIRED = 100001;

  public static final int STATUS_CODE_COMMON_ERROR = 1;

  protected static final String NO = "NO";

  /**
   * Defaults to 0, so a fresh object counts as successful until a status is set.
   */
  private long statusCode;

  private String message;

  private T data;

  @Override
  public T getData() {
    return data;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <U extends BaseNetObjInterface<T>> U setData(T t) {
    this.data = t;
    // The cast is unchecked. Assigning the result to an incompatible subtype throws
    // ClassCastException at the caller's assignment, not here.
    return (U) this;
  }

  @Override
  public long getStatusCode() {
    return statusCode;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <U extends BaseNetObjInterface<T>> U setStatusCode(long statusCode) {
    this.statusCode = statusCode;
    return (U) this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <U extends BaseNetObjInterface<T>> U setStatusCodeAsError() {
    this.statusCode = STATUS_CODE_COMMON_ERROR;
    return (U) this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <U extends BaseNetObjInterface<T>> U setStatusCodeAsSuccess() {
    this.statusCode = STATUS_CODE_SUCCESS;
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
    return statusCode == STATUS_CODE_SUCCESS;
  }

  /*--------------------------------- 自定以判断 ---------------------------------*/

  @Override
  public boolean isTokenExpired() {
    return statusCode == STATUS_CODE_SESSION_EXPIRED;
  }

  @Override
  public String toString() {
    return GsonUtils.getInstance().toJson(this);
  }
}
