/*
 * Checked exception carrying only a message; the other exceptions here extend it.
 */
package com.dalrelor.commonLib.common.exception;

/**
 * 自定义异常
 */
public class CustomException extends Exception {

  public CustomException(String message) {
    super(message);
  }
}
