/*
 * Carries a single token string from the page, read through its getter.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

public class CloseProgressDialogParamsEntity {

    private String token;

    public String getToken() {
        return token;
    }
}
