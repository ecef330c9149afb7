/*
 * Story audio item held as a string-keyed map filled from network data, with each getter reading a
 * fixed key. The IAudioModel getters map the title to the book name and the subtitle to the audio
 * name. Equality and hashing use only the audio id and type.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.entity;

import net.dorvenor.yourbaytst.common.entity.HashMapNetObjCompat;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class StoryAudioInfo extends HashMapNetObjCompat<String, Object> implements IAudioModel {

    /** 该音频来源 */
    public static final int PLAY_FROM_TYPE_H5 = 0;
    public static final int PLAY_FROM_TYPE_HOMEPAGE = 1;

    /** 音频类型 */
    public static final int STORY_AUDIO_TYPE_READING_SUGGESTION = 1;
    public static final int STORY_AUDIO_TYPE_STORY = 2;


    /**
     * Returned by getAudioType(); "1" matches AUDIO_TYPE_STORY, so these items take the story
     * reporting path.
     */
    protected String appParams_classify_ = "1";

    @Override
    public String getAudioId() {
        return String.valueOf(getInt("audioId"));
    }

    @Override
    public String getAudioUrl() {
        return (String) get("audioUrl");
    }

    @Override
    public String getTitle() {
        return getBookName();
    }

    @Override
    public String getSubTitle() {
        return getAudioName();
    }

    @Override
    public String getAudioType() {
        return appParams_classify_;
    }

    public String getBookName() {
        return (String) get("bookName");
    }

    public String getAudioName() {
        return getString("audioName");
    }

    public String getAuthor() {
        return (String) get("author");
    }

    public String getAuthorCoverUrl() {
        return (String) get("authorCoverUrl");
    }

    public String getBookId() {
        return String.valueOf(getInt("bookId"));
    }


    public String getLecturerUid() {
        return String.valueOf(getInt("lecturerUid"));
    }

    @Override
    public String getCoverUrl() {
        return (String) get("coverUrl");
    }

    /**
     * 音频类型
     * {@link #STORY_AUDIO_TYPE_READING_SUGGESTION}
     * {@link #STORY_AUDIO_TYPE_STORY}
     */
    public int getStoryAudioType() {
        // Reads the map's audioType field, which is separate from getAudioType(), the value used
        // for reporting.
        return getInt("audioType");
    }

    public String getCreatedTime() {
        return getString("createdTime");
    }


    public long getDuration() {
        return getLong("duration");
    }


    public int getPlayFromType() {
        return getInt("appParams_playFromType_");
    }

    public void setPlayFromType(int playFromType) {
        // Stored in the map under its own key, so it travels with the other fields and is read
        // back by getPlayFromType().
        put("appParams_playFromType_", playFromType);
    }


    /**
     * Two items are equal when their id and type match, whatever the other map entries hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StoryAudioInfo)) {
            return false;
        }
        StoryAudioInfo other = (StoryAudioInfo) obj;

        return new EqualsBuilder()
                .append(getAudioId(), other.getAudioId())
                .append(getAudioType(), other.getAudioType())
                .isEquals();
    }


    @Override
    public int hashCode() {
        // Built from the same two values as equals(), so equal items hash alike; 17 and 37 are the
        // odd seed and multiplier the builder requires.
        return new HashCodeBuilder(17, 37)
                .append(getAudioId())
                .append(getAudioType())
                .toHashCode();
    }


}
