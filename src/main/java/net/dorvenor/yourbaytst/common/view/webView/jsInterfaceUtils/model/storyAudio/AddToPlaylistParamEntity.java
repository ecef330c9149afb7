/*
 * Request to add story audio items to the playlist, with an optional index of the item to start
 * playing.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.storyAudio;

import java.util.List;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;

/**
 * Description: JS 传递给 App 的添加播放列表参数 的实体类
 */
public class AddToPlaylistParamEntity {

    private List<StoryAudioInfo> storyAudioInfoList;
    /**
     * Stays -1 unless assigned, which lies outside any valid list index.
     */
    private int playIndex = -1;

    public List<StoryAudioInfo> getStoryAudioInfoList() {
        return storyAudioInfoList;
    }

    public int getPlayIndex() {
        return playIndex;
    }
}
