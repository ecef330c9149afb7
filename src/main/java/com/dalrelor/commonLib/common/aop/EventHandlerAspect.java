/*
 * Wraps every method annotated with BaseEventHandler.CheckContainer so it runs only when its
 * target is a BaseEventHandler whose container is available and whose activity is non-null;
 * otherwise the call returns null without running the method.
 */
package com.dalrelor.commonLib.common.aop;

import com.dalrelor.commonLib.common.utils.eventHandler.BaseEventHandler;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class EventHandlerAspect {

    @Around("execution(@com.dalrelor.commonLib.common.utils.eventHandler.BaseEventHandler.CheckContainer * *(..))")
    public Object checkContainer(ProceedingJoinPoint joinPoint)
            throws Throwable {
        Object joinObj = joinPoint.getTarget();
        // A target of any other type is a misuse, so it fails loudly instead of being skipped.
        if (!(joinObj instanceof BaseEventHandler)) {
            throw new RuntimeException("@CheckContainer 注解只能用于 BaseEventHandler 及 其子类 的方法上");
        }
        BaseEventHandler eventHandler = (BaseEventHandler) joinObj;
        if (!eventHandler.containerAvailable()) {
            return null;
        }
        if (eventHandler.getActivity() == null) {
            return null;
        }
        return joinPoint.proceed();
    }

    public static EventHandlerAspect aspectOf() {
        return new EventHandlerAspect();
    }
}
