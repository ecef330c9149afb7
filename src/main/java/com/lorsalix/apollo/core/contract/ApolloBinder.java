package com.lorsalix.apollo.core.contract;

/**
 * The subscriptions made for one bound object; unbind() cancels all of them.
 */
public interface ApolloBinder {
    /**
     * Call when the bound object goes away; its receive methods then stop being called.
     */
    void unbind();

    boolean isUnbind();
}
