/*
 * Gives a service interface its base URL, kept at runtime so DefaultNetUtilsImpl can read it by
 * reflection.
 */
package com.dalrelor.commonLib.common.utils.netRequest.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetServerBaseUrl {
    String value();
}
