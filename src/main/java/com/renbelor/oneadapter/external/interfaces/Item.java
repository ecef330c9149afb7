package com.renbelor.oneadapter.external.interfaces;

/**
 * One entry of the adapter as handed to an item module and its event hooks.
 */
public interface Item<M> {

    /**
     * The model at the item's position when the bind or click happened.
     */
    M getModel();
}
