/*
 * Payment request from the page carrying a prepay id and a product name, both read through
 * getters.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.pay;

public class CreatePayParamEntity {

    private String prePayId;
    private String productName;

    public String getPrePayId() {
        return prePayId;
    }

    public String getProductName() {
        return productName;
    }
}
