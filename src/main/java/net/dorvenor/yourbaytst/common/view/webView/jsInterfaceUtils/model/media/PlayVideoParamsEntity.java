package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media;

/**
 * Describe: JS 传递给 App 的播放视频的 参数
 */
public class PlayVideoParamsEntity {

    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
