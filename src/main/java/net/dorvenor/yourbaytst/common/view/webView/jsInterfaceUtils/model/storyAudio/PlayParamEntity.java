package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio;

/**
 * Description: JS 传递给 App 的设置播放音频的参数 的 实体类
 */
public class PlayParamEntity {

    /**
     * Id of the audio to play.
     */
    private String audioId;

    public String getAudioId() {
        return audioId;
    }
}
