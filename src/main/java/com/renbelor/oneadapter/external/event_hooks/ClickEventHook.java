package com.renbelor.oneadapter.external.event_hooks;

import com.renbelor.oneadapter.external.interfaces.Item;
import com.renbelor.oneadapter.internal.holders.ViewBinder;

/**
 * Called when the root view of an item of the module it is added to is clicked.
 */
public abstract class ClickEventHook<M> {

    /**
     * Runs on each click of the item's root view, in the order the hooks were added to the module.
     */
    public abstract void onClick(Item<M> item, ViewBinder viewBinder);
}
