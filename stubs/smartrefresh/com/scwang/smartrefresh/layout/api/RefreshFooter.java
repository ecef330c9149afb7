// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): marks a view usable as the
// pull-up footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Tells the footer whether all data is loaded; returns true if it shows that state itself. */
    default boolean setNoMoreData(boolean noMoreData) {
        // The library has no default here; each footer must implement it.
        return false;
    }
}
