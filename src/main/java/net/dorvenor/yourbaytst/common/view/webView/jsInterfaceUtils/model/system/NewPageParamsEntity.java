package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

/**
 * Describe: JS 传递给 App 的打开新页面参数
 */
public class NewPageParamsEntity {

    /**
     * Address of the page to open.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
