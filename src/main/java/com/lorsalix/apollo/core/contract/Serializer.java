package com.lorsalix.apollo.core.contract;

/**
 * Turns an event into bytes for a cross-process broadcast.
 */
public interface Serializer {
    /**
     * Returns the complete bytes or throws; JavaSerializer throws IllegalArgumentException when
     * obj cannot be written.
     */
    byte[] serialize(Object obj);
}
