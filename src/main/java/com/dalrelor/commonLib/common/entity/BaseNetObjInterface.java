/*
 * Contract for network response wrappers: a data payload, a numeric status, a message, and success
 * and token-expiry checks. The fluent setters return the implementing type through an unchecked
 * generic. Static helpers turn a response into an RxJava stream that fails for a null,
 * token-expired or otherwise failed response, and test one or several possibly-null responses for
 * success.
 */
package com.dalrelor.commonLib.common.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.exception.TokenExpiredException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.Serializable;

import kotlin.collections.ArraysKt;

/**
 * 表示网络请求返回的对象接口
 */
public interface BaseNetObjInterface<T> extends Serializable {

  T getData();

  <U extends BaseNetObjInterface<T>> U setData(T t);

  long getStatusCode();

  <U extends BaseNetObjInterface<T>> U setStatusCode(long statusCode);

  <U extends BaseNetObjInterface<T>> U setStatusCodeAsError();

  <U extends BaseNetObjInterface<T>> U setStatusCodeAsSuccess();

  String getMessage();

  <U extends BaseNetObjInterface<T>> U setMessage(String message);

  boolean isSuccess();

  boolean isTokenExpired();

  default boolean isFail() {
    return !isSuccess();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  static <U extends BaseNetObjInterface<?>> Function<U, ObservableSource<U>> getCheckFunction() {
    // Order matters: null is handled first, and token expiry is tested before the generic failure.
    // This way an expired token yields TokenExpiredException rather than a CustomException
    // carrying the server message.
    return bnoi -> {
      if (bnoi == null) {
        return Observable.error(new CustomException("解析失败"));
      } else if (!bnoi.isSuccess()) {
        if (bnoi.isTokenExpired()) {
          return Observable.error(new TokenExpiredException());
        } else {
          return Observable.error(new CustomException(bnoi.getMessage()));
        }
      } else {
        return Observable.just(bnoi);
      }
    };
  }

  /**
   * 判断一个可能的空对象是否成功
   */
  static boolean isSuccess(@Nullable BaseNetObjInterface<?> bnoi) {
    return bnoi != null && bnoi.isSuccess();
  }

  /**
   * 判断多个可能的空对象是否全部成功
   */
  static boolean allSuccess(@Nullable BaseNetObjInterface<?>... bnois) {
    // No responses counts as all successful. Any null element makes the result false; for example,
    // allSuccess(ok, null) is false.
    if (bnois == null || bnois.length == 0) {
      return true;
    } else {
      return ArraysKt.all(bnois, bnoi -> isSuccess(bnoi));
    }
  }
}
