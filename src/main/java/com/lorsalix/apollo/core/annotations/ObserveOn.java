package com.lorsalix.apollo.core.annotations;

import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The scheduler on which a {@link Receive} method is called.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ObserveOn {
    /**
     * Picks the scheduler from SchedulerProvider; IO and any unmapped tag use Schedulers.io().
     */
    SchedulerProvider.Tag value();
}
