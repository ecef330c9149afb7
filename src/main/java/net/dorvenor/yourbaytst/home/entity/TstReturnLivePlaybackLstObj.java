/*
 * Models the playback-list response: Gson fills Data, whose programListInfo floor holds a list of
 * LivePlaybackInfoBean items. Each item keeps the server's raw values and builds three display
 * strings from them: the publish date, the play count and the duration. The floor type
 * LivePlaybackListInfoBean is shared with the live page, where LivePageConfData appends further
 * pages into it through getData and setData.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.NumberUtils;
import net.dorvenor.yourbaytst.home.entity.commonData.BaseFloorBean;

/**
 * 直播回放列表: 接口返回的数据模型
 */
public class TstReturnLivePlaybackLstObj extends TstNetBaseObj<TstReturnLivePlaybackLstObj.Data> {

    public static class LivePlaybackInfoBean {

        // 直播回放标识
        private String id;

        // 所属专栏 id
        @SerializedName("subject_id")
        private int subjectId;

        // 直播 id
        @SerializedName("node_id")
        private int nodeId;

        // 链接地址
        private String src;

        // 播放次数
        @SerializedName("play_cnt")
        private int playCnt;

        //  直播回放内容
        @SerializedName("recording_title")
        private String recordingTitle;

        // 直播回放时长(秒)
        private int duration;

        private int status;

        @SerializedName("recording_time")
        private String recordingTime;

        // 记录创建时间
        @SerializedName("created_time")
        private String createdTime;

        // 记录更新时间
        @SerializedName("updated_time")
        private String updatedTime;

        // 是否推荐
        private int recommend;

        // 封面地址
        private String img;

        // 自定义标题
        private String title;

        // 分享标题
        @SerializedName("share_title")
        private String shareTitle;

        // 推荐语
        private String details;

        // 主讲人名称
        private String anchor;

        // 主讲人简介
        private String introduce;

        // 有效期
        private String effective;

        // 0-免费回放 1-vip专享回放
        private int type;

        // 是否上架
        private int shelf;

        // 定时开始时间
        @SerializedName("shelf_start_time")
        private String shelfStartTime;

        // 定时结束时间
        @SerializedName("shelf_end_time")
        private String shelfEndTime;

        /**
         * Values of type; only TYPE_VIP is tested, by isVipOnly.
         */
        public static final int TYPE_FREE = 0;
        public static final int TYPE_VIP = 1;

        public String getId() {
            return id;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getNodeId() {
            return nodeId;
        }

        public String getSrc() {
            return src;
        }

        public int getPlayCnt() {
            return playCnt;
        }

        public String getRecordingTitle() {
            return recordingTitle;
        }

        public int getDuration() {
            return duration;
        }

        public int getStatus() {
            return status;
        }

        public String getRecordingTime() {
            return recordingTime;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getDetails() {
            return details;
        }

        public String getAnchor() {
            return anchor;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getEffective() {
            return effective;
        }

        public int getType() {
            return type;
        }

        public int getShelf() {
            return shelf;
        }

        public String getShelfStartTime() {
            return shelfStartTime;
        }

        public String getShelfEndTime() {
            return shelfEndTime;
        }

        /**
         * Exact match on 1, so TYPE_FREE and any other code, such as 2, count as not VIP-only.
         */
        public boolean isVipOnly() {
            return TYPE_VIP == type;
        }

        /**
         * createdTime is reformatted with the yyyy-MM-dd pattern after the 发布时间： label, so only
         * the date part is shown.
         */
        public String getUiShowPublishTime() {
            return String.format("发布时间：%s", TimeUtils.convert(createdTime, "yyyy-MM-dd"));
        }

        public String getUiShowPlayCnt() {
            return String.format("播放量：%s", NumberUtils.format(playCnt, 1));
        }

        /**
         * duration is in seconds; multiplying by 1000L widens to long before the product, so
         * 3,000,000 s gives 3,000,000,000 ms instead of overflowing an int.
         */
        public String getUiShowDuration() {
            return TimeUtils.formatDuration(duration * 1000L);
        }

    }

    /**
     * The data list is replaceable through setData, which LivePageConfData.addWonderfulLiveList
     * uses to install an empty list before appending.
     */
    public static class LivePlaybackListInfoBean extends BaseFloorBean {

        @SerializedName("data")
        private List<LivePlaybackInfoBean> data;

        public void setData(List<LivePlaybackInfoBean> data) {
            this.data = data;
        }

        public List<LivePlaybackInfoBean> getData() {
            return data;
        }

        @Override
        public boolean isShow() {
            // Hidden when the base floor says so, or when data is missing or empty.
            return super.isShow() && ListUtils.notEmpty(data);
        }
    }

    /**
     * Payload root: the list floor sits under the JSON key programListInfo, which matches the
     * field name.
     */
    public static class Data {

        private LivePlaybackListInfoBean programListInfo;

        public LivePlaybackListInfoBean getProgramListInfo() {
            return programListInfo;
        }

    }

}
