package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model;

/**
 * Describe: 纯 Key-Value 形式的参数 的 实体类
 */
public class KeyValuePairParamEntity {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
