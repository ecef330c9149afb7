/*
 * Exception for network timeouts; the no-argument constructor supplies a default Chinese message.
 */
package com.dalrelor.commonLib.common.exception;

/**
 * 网络请求超时异常
 */
public class NetRequestTimeoutException extends CustomException {

  public NetRequestTimeoutException(String message) {
    super(message);
  }

  public NetRequestTimeoutException() {
    this("网络连接超时");
  }
}
