package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media;

/**
 * Describe: JS 传递给 App 的播放文件的 参数
 */
public class PlaySoundParamsEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
