package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio;

/**
 * Description: JS 传递给 App 的设置播放顺序的参数 的 实体类
 */
public class PlayOrderParamEntity {

    private int playOrder;

    /**
     * The meaning of the number is decided by whoever consumes this entity.
     */
    public int getPlayOrder() {
        return playOrder;
    }
}
