// Stand-in for ExpandableTextView 0.1.x (com.ctetin.expandabletextviewlibrary.app.StatusType): expanded or collapsed.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
