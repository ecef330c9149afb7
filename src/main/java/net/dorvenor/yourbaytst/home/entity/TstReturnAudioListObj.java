/*
 * Wraps a response whose payload carries two StoryAudioInfo lists, audios and advices, returned
 * as-is; Gson leaves either null when its key is missing.
 */
package net.dorvenor.yourbaytst.home.entity;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;

public class TstReturnAudioListObj extends TstNetBaseObj<TstReturnAudioListObj.AudioListModel> {

    public static class AudioListModel {
        private List<StoryAudioInfo> audios;
        private List<StoryAudioInfo> advices;

        public List<StoryAudioInfo> getAudios() {
            return audios;
        }

        public List<StoryAudioInfo> getAdvices() {
            return advices;
        }
    }
}
