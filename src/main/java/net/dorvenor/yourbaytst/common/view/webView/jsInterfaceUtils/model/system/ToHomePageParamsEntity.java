/*
 * Carries one subPage string, which is null unless it is set.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

public class ToHomePageParamsEntity {

    private String subPage;

    public String getSubPage() {
        return subPage;
    }
}
