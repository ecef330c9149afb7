/*
 * Success reply holding one arbitrary value; data starts as an empty HashMap, so a reply never
 * given set serializes with an empty object rather than null.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model;

import java.util.HashMap;

public class SingleValueReturnModel extends ReturnModel<Object> {

    protected SingleValueReturnModel(int code) {
        super(code);
        data = new HashMap<>();
    }

    /**
     * Replaces data outright and returns this as a raw ReturnModel for chaining.
     */
    public ReturnModel set(Object data) {
        this.data = data;
        return this;
    }
}
