/*
 * Recording options read from the page: title and tips text, minimum and maximum duration, and a
 * file-name prefix, exposed only through getters.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media;

/**
 * Describe: JS 传递给 App 的录音的 参数
 */
public class RecordAudioParamsEntity {

    private String title;
    private String tips;
    /**
     * Both durations stay 0 unless assigned.
     */
    private long maxDuration = 0;
    private long minDuration = 0;
    private String fileNamePrefix;

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public long getMinDuration() {
        return minDuration;
    }

    public String getFileNamePrefix() {
        return fileNamePrefix;
    }
}
