/*
 * Exception for failed permission requests, with a default message when none is given.
 */
package com.dalrelor.commonLib.common.exception;

/**
 * 权限异常
 */
public class PermissionDeniedException extends CustomException {

  public PermissionDeniedException(String message) {
    super(message);
  }

  public PermissionDeniedException() {
    this("权限获取失败");
  }
}
