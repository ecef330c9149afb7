package com.renbelor.oneadapter.external.modules;

import androidx.annotation.LayoutRes;

/**
 * How an item module's views are made.
 */
public abstract class ItemModuleConfig {

    /**
     * Inflated once per view holder, with the RecyclerView as parent but not attached to it.
     */
    @LayoutRes
    public abstract int withLayoutResource();
}
