package com.renbelor.oneadapter.external.interfaces;

/**
 * A model that OneAdapter can diff: the identifier tells whether two models are the same item,
 * areContentTheSame whether that item needs to be bound again.
 */
public interface Diffable {

    /**
     * Compared together with the model's class, so it must be unique only among models of one
     * class.
     */
    long getUniqueIdentifier();

    /**
     * Receives the new model of the same item, typed as Object, so implementations have to cast
     * it.
     */
    boolean areContentTheSame(Object other);
}
