/*
 * Gson response model for live playback info, whose payload holds a list of recordings.
 * getFirstInfoItem returns the first recording when ListUtils.notEmpty accepts the list, otherwise
 * null. Lombok @Data generates the accessors for each recording.
 */
package net.dorvenor.yourbaytst.playback.entity.net;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

import lombok.Data;
import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnLivePlaybackInfoObj extends TstNetBaseObj<TstReturnLivePlaybackInfoObj.LivePlaybackInfoList> {

    public static class LivePlaybackInfoList {

        private List<LivePlaybackInfoData> recordingItem;

        /**
         * Callers must handle null here instead of indexing recordingItem directly.
         */
        public LivePlaybackInfoData getFirstInfoItem() {
            return ListUtils.notEmpty(recordingItem)
                    ? recordingItem.get(0)
                    : null;
        }
    }

    @Data
    public static class LivePlaybackInfoData {
        private int id;
        private String details;
        private String anchor;
        private String introduce;
        private int type;
        private String title;
        /**
         * Maps the snake_case JSON key to the field; start and end times are kept as raw strings
         * without any parsing.
         */
        @SerializedName("shelf_start_time")
        private String shelfStartTime;
        @SerializedName("shelf_end_time")
        private String shelfEndTime;
    }
}
