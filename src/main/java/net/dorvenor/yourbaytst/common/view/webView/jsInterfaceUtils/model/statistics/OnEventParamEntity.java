/*
 * Statistics event from the page: an event id and a type code, alongside a label, a string map and
 * an int value.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.statistics;

import java.util.Map;

/**
 * Describe: JS 传递给 App 的统计埋点 的 参数
 */
public class OnEventParamEntity {

    /**
     * The type field is meant to hold one of these codes; nothing here checks it, so any int
     * passes through.
     */
    public static final int TYPE_LABEL = 11;
    public static final int TYPE_PARAMS = 12;
    public static final int TYPE_VALUE = 13;

    private int type;
    private String eventID;
    private Map<String, String> map;
    private String label;
    private int value;

    public int getType() {
        return type;
    }

    public String getEventID() {
        return eventID;
    }

    /**
     * Exposed as getParams, although the field itself is named map.
     */
    public Map<String, String> getParams() {
        return map;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
