package com.lorsalix.apollo.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A {@link Receive} method that also gets the last sticky event of its tag on subscribe.
 * With remove = true the sticky event is removed once it has been delivered.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Sticky {
    /**
     * Defaults to true; set false to keep the sticky event for other receivers of the tag.
     */
    boolean remove() default true;
}
