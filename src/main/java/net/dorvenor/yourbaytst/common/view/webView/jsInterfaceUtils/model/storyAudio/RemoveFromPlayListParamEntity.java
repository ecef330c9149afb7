package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio;

/**
 * Description: JS 传递给 App 的移除播放列表参数 的 实体类
 */
public class RemoveFromPlayListParamEntity {

    /**
     * Id of the audio to remove from the playlist.
     */
    private String audioId;

    public String getAudioId() {
        return audioId;
    }
}
