package com.dalrelor.commonLib.common.entity;

/**
 * 简易字符串返回的
 */
public class ReturnSimpleStringObj extends NetBaseObj<String> {
}
