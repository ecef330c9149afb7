package com.lorsalix.apollo.core.contract;

import com.lorsalix.apollo.core.entity.Event;

/**
 * Made by the annotation processor (com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl).
 */
public interface ApolloBinderGenerator {
    /**
     * Subscribes every {@code @Receive} method of the object's types and returns the binder that holds them.
     */
    ApolloBinder generate(Object bindObject);

    /**
     * Sends an event to the other processes of the app.
     */
    void broadcastEvent(Event event);
}
