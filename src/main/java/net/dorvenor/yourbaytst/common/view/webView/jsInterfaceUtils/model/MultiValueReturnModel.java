/*
 * Reply whose data is a string-keyed map filled by chained add calls. For example,
 * returnMulti().add("a", 1).add("b", 2) gives data {a:1, b:2}.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model;

import java.util.HashMap;

public class MultiValueReturnModel extends ReturnModel<HashMap<String, Object>> {

    protected MultiValueReturnModel(int code) {
        super(code);
        data = new HashMap<>();
    }

    /**
     * Returns this for chaining; a repeated key replaces the earlier value because data is a
     * HashMap.
     */
    public MultiValueReturnModel add(String key, Object value) {
        data.put(key, value);
        return this;
    }
}
