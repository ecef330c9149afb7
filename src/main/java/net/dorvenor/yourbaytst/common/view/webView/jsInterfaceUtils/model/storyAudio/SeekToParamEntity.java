package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio;

/**
 * Description: JS 传递给 App 的跳转到指定位置的参数 的 实体类
 */
public class SeekToParamEntity {

    /**
     * Seek target, in milliseconds.
     */
    private long positionInMs;

    public long getPositionInMs() {
        return positionInMs;
    }
}
