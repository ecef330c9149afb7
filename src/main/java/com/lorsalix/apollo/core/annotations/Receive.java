package com.lorsalix.apollo.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that receives the events emitted under the tag {@link #value()}.
 * The subscriptions themselves are made by the generated ApolloBinderGeneratorImpl.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Receive {
    /**
     * Only events emitted with a tag equal to this string reach the method.
     */
    String value();
}
