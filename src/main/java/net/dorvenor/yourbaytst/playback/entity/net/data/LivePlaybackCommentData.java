/*
 * Holds one playback comment as Gson reads it from JSON, with @SerializedName tying each field to
 * its JSON key and Lombok @Data supplying the accessors.
 */
package net.dorvenor.yourbaytst.playback.entity.net.data;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LivePlaybackCommentData {
    @SerializedName("id")
    private long id;
    @SerializedName("recording_id")
    private String recordingId;
    @SerializedName("content")
    private String content;
    @SerializedName("uid")
    private int uid;
    @SerializedName("status")
    private int status;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("updated_time")
    private String updatedTime;
    @SerializedName("isVip")
    private int isVip;
    @SerializedName("face_image")
    private String faceImage;
    @SerializedName("nick_name")
    private String nickName;

    /**
     * Turns the integer flag into a boolean: only 1 gives true, so 0, 2 or any other value reads
     * as not VIP.
     */
    public boolean isVip() {
        return isVip == 1;
    }

}
