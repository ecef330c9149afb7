/*
 * Fixed-message exception that the response check emits when a response reports an expired token.
 */
package com.dalrelor.commonLib.common.exception;

/**
 * token过期异常
 */
public class TokenExpiredException extends CustomException {

  public TokenExpiredException() {
    super("token已过期，请重新登录");
  }
}
