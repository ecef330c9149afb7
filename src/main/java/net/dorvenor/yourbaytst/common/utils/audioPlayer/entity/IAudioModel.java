/*
 * Declares what the player needs from any playable item: an id, a type, the audio URL, and a
 * nullable title, subtitle and cover URL. The type decides how StoryAudioRecordUtils reports
 * listening.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * IAudioModel
 * 音频模型接口定义
 */
public interface IAudioModel {

    /**
     * 音频类型,借此可区分故事音频和课程音频
     *
     * @see net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioRecordUtils
     */
    @StringDef({
            // Source-retained lint annotation; values marked with it are checked against these two
            // constants.
            AUDIO_TYPE_STORY,
            AUDIO_TYPE_COURSE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface AudioType {
    }

    /**
     * 故事音频
     */
    String AUDIO_TYPE_STORY = "1";
    /**
     * 课程音频
     */
    String AUDIO_TYPE_COURSE = "2";


    String getAudioId();

    String getAudioType();

    /**
     * 音频的URL
     */
    String getAudioUrl();

    /**
     * 音频的标题
     *
     * @return Nullable
     */
    String getTitle();

    /**
     * 音频的副标题
     *
     * @return Nullable
     */
    String getSubTitle();

    /**
     * 音频封面URL
     *
     * @return Nullable
     */
    String getCoverUrl();

}
