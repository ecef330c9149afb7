package com.lorsalix.apollo.core.entity;

import java.io.Serializable;

/**
 * One emitted event: its tag, its payload (may be null) and whether it is sticky.
 */
public class Event implements Serializable {
    /**
     * Serializable so an event can be broadcast across processes; its data must then be
     * Serializable too.
     */
    private final String tag;
    private final Object data;
    private final boolean sticky;

    public Event(String tag, Object data, boolean sticky) {
        this.tag = tag;
        this.data = data;
        this.sticky = sticky;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }

    public boolean isSticky() {
        return sticky;
    }
}
