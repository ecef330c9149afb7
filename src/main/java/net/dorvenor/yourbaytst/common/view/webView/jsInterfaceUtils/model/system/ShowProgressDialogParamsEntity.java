/*
 * Carries progress dialog options read through getters: a title, width and height rates, an
 * auto-cancel time in seconds, and a closeable flag.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

public class ShowProgressDialogParamsEntity {
    private String title;
    private float widthRate;
    private float heightRate;
    private int autoCancelSecond;
    /**
     * Defaults to true; the other fields default to null or zero.
     */
    private boolean closeable = true;

    public boolean isCloseable() {
        return closeable;
    }

    public String getTitle() {
        return title;
    }

    public float getWidthRate() {
        return widthRate;
    }

    public float getHeightRate() {
        return heightRate;
    }

    public int getAutoCancelSecond() {
        return autoCancelSecond;
    }
}
