/*
 * Models the JSON for the live page. Gson fills LivePageConfData with a banner list and four
 * floors, each floor a BaseFloorBean subclass that wraps its payload. Each floor check on
 * LivePageConfData first guards against null and then asks the floor's isShow, which requires both
 * the parent's flag and a present or non-empty payload. LiveNodeBean holds one live session and
 * turns its raw strings into display text, using zgStartTime to choose between the running wording
 * and the upcoming wording. Further playback pages are merged into the held wonderful list through
 * addWonderfulLiveList, which changes that list in place.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;
import net.dorvenor.yourbaytst.home.entity.commonData.BaseFloorBean;

import org.apache.commons.lang3.StringUtils;

/**
 * Gson response wrapper whose payload type is LivePageConfData; the nested types below follow the
 * JSON nesting of that payload.
 */
public class TstReturnLivePageConfObj extends TstNetBaseObj<TstReturnLivePageConfObj.LivePageConfData> {
    // 直播节点的数据模型, 用于正在直播和直播预告
    public static class LiveNodeBean {

        protected String id;

        protected String rid;

        // 主讲人
        @SerializedName(alternate = "presenter", value = "host_info")
        protected String presenter;

        // 直播标题
        protected String title;

        // 直播描述
        protected String description;

        // 直播开始时间
        @SerializedName("start_time")
        protected String startTime;

        // 直播结束时间
        @SerializedName("end_time")
        protected String endTime;

        // 统计数据时间间隔
        protected int interval;

        // 封面图片路径
        protected String cover;

        @SerializedName("loading_img")
        protected String loadingImg;

        // 是否完成
        protected String completed;

        // 记录创建时间
        @SerializedName("created_time")
        protected String createdTime;

        // 记录更新时间
        @SerializedName("updated_time")
        protected String updatedTime;

        // 非空表示直播已开始
        @SerializedName("zg_start_time")
        protected String zgStartTime;

        @SerializedName("zg_end_time")
        protected String zgEndTime;

        protected String theme;

        /**
         * Kept as one string, as received from topic_list; no parsing into items happens here.
         */
        @SerializedName("topic_list")
        protected String topicList;

        // 主讲人简介
        @SerializedName("host_desc")
        protected String hostDesc;

        /**
         * Four shop animation and link pairs follow: the app ones from shop_anim and shop_url plus
         * their _1 variants, and the mini-program ones from the miniprog_ keys, each mapping one
         * JSON key verbatim.
         */
        @SerializedName("shop_anim")
        protected String shopAnim;

        @SerializedName("shop_url")
        protected String shopUrl;

        @SerializedName("shop_anim_1")
        protected String shopAnim1;

        @SerializedName("shop_url_1")
        protected String shopUrl1;

        @SerializedName("miniprog_shop_anim")
        protected String miniprogShopAnim;

        @SerializedName("miniprog_shop_url")
        protected String miniprogShopUrl;

        @SerializedName("miniprog_shop_anim_1")
        protected String miniprogShopAnim1;

        @SerializedName("miniprog_shop_url_1")
        protected String miniprogShopUrl1;

        // 分享图片,地址
        @SerializedName("share_img")
        protected String shareImg;

        // 直播预约ID
        @SerializedName("book_id")
        protected int bookId;

        @SerializedName("node_key")
        protected String nodeKey;

        // 观看数
        protected String watchCnt;

        // 预约数
        protected String appointmentCnt;


        public String getId() {
            return id;
        }

        public String getRid() {
            return rid;
        }

        public String getPresenter() {
            return presenter;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getInterval() {
            return interval;
        }

        public String getCover() {
            return cover;
        }

        public String getLoadingImg() {
            return loadingImg;
        }

        public String getCompleted() {
            return completed;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getZgStartTime() {
            return zgStartTime;
        }

        public String getZgEndTime() {
            return zgEndTime;
        }

        public String getTheme() {
            return theme;
        }

        public String getTopicList() {
            return topicList;
        }

        public String getHostDesc() {
            return hostDesc;
        }

        public String getShopAnim() {
            return shopAnim;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public String getShopAnim1() {
            return shopAnim1;
        }

        public String getShopUrl1() {
            return shopUrl1;
        }

        public String getMiniprogShopAnim() {
            return miniprogShopAnim;
        }

        public String getMiniprogShopUrl() {
            return miniprogShopUrl;
        }

        public String getMiniprogShopAnim1() {
            return miniprogShopAnim1;
        }

        public String getMiniprogShopUrl1() {
            return miniprogShopUrl1;
        }

        public String getShareImg() {
            return shareImg;
        }

        public int getBookId() {
            return bookId;
        }

        public String getNodeKey() {
            return nodeKey;
        }

        public String getWatchCnt() {
            return watchCnt;
        }

        public String getAppointmentCnt() {
            return appointmentCnt;
        }

        /**
         * Returns exactly what isYes reports for the raw completed string; completion is judged
         * apart from hasStarted, which looks at zgStartTime instead.
         */
        public boolean hasCompleted() {
            if (TstReturnLivePageConfObj.isYes(completed)) {
                return true;
            }
            return false;
        }

        /**
         * A live counts as started when zgStartTime is neither null nor "", since
         * StringUtils.isEmpty treats both as empty; the scheduled startTime is not consulted, and
         * a whitespace-only value such as " " still counts as started.
         */
        public boolean hasStarted() {
            return !StringUtils.isEmpty(zgStartTime);
        }

        /**
         * A started live reads 正在直播 whatever its time; otherwise 直播预告· is followed by the same
         * relative wording as getReadableStartTime, e.g. an unstarted live due tomorrow at 20:00
         * gives 直播预告·明天20:00, and one three days out gives 直播预告· plus its MM-dd date.
         */
        public CharSequence getShowingItemTitle() {
            return hasStarted() ? "正在直播" : "直播预告·" + (
                    TimeUtils.inToday(startTime) ? "今天" + TimeUtils.convert(startTime, "HH:mm") :
                            (TimeUtils.inTomorrow(startTime) ? "明天" + TimeUtils.convert(startTime, "HH:mm")
                                    : TimeUtils.convert(startTime, "MM-dd")));
        }

        /**
         * The bold effect and the 4.0F margin are chained right after the 主讲人 label and before
         * presenter is appended.
         */
        public TextEffectUtils getShowPresenter() {
            return TextEffectUtils.from("主讲人").addEffect(TextEffectUtils.Effect.BOLD).addMargin(4.0F)
                    .add(presenter);
        }

        /**
         * Checks today first, then tomorrow: a match shows 今天 or 明天 plus the HH:mm time (e.g.
         * 今天19:30), while any other day, past days included, shows only the MM-dd date with no
         * time.
         */
        public String getReadableStartTime() {
            return TimeUtils.inToday(startTime) ? "今天" + TimeUtils.convert(startTime, "HH:mm") :
                    (TimeUtils.inTomorrow(startTime) ? "明天" + TimeUtils.convert(startTime, "HH:mm")
                            : TimeUtils.convert(startTime, "MM-dd"));
        }

        /**
         * Parses startTime with TimeUtils.str2TimeMillis into a millisecond long for numeric
         * comparison.
         */
        public long getStartTimeInMills() {
            return TimeUtils.str2TimeMillis(startTime);
        }

        /**
         * Joins the presenter and getReadableStartTime with a full-width colon and two spaces,
         * e.g. 主讲人：A  明天20:00; a null presenter is printed as null by String.format.
         */
        public String getShowHostInfoAndStartTime() {
            return String.format("主讲人：%s  %s", getPresenter(), getReadableStartTime());
        }

        public String getShowHostInfo() {
            return String.format("主讲人：%s", getPresenter());
        }

        /**
         * watchCnt is used for the watching text and appointmentCnt for the booked text; a null
         * count shows as "null".
         */
        public String showUserCnt() {
            // The choice follows hasStarted, that is zgStartTime: after the start with watchCnt
            // 120 the text is 120人正在观看, and before it with appointmentCnt 35 it is 35人已预约.
            return hasStarted() ? watchCnt + "人正在观看" : appointmentCnt + "人已预约";
        }

    }

    /**
     * 热门课程专用的数据模型
     */
    public static class ProgramInfoBean {

        private String id;
        private String title;
        private String intro;
        private String cover;
        private int type;
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }


    }

    /**
     * Hot-program floor whose item list is read from the JSON key data.
     */
    public static class HotProgramListInfoBean extends BaseFloorBean {

        @SerializedName("data")
        private List<ProgramInfoBean> data;

        public List<ProgramInfoBean> getData() {
            return data;
        }

        @Override
        public boolean isShow() {
            // An empty or missing data array hides the floor even when the base floor flag allows
            // it.
            return super.isShow() && ListUtils.notEmpty(data);
        }
    }

    /**
     * Wraps a single LiveNodeBean under the key data; isShow also requires that object to be
     * present.
     */
    public static class PresentLiveInfoBean extends BaseFloorBean {

        @SerializedName("data")
        private LiveNodeBean data;

        public LiveNodeBean getData() {
            return data;
        }

        @Override
        public boolean isShow() {
            return super.isShow() && data != null;
        }
    }

    /**
     * Same shape as PresentLiveInfoBean but a separate type, bound to the livePreNotice field
     * rather than presentLiveInfo.
     */
    public static class LivePreNoticeBean extends BaseFloorBean {

        @SerializedName("data")
        private LiveNodeBean data;

        public LiveNodeBean getData() {
            return data;
        }

        @Override
        public boolean isShow() {
            return super.isShow() && data != null;
        }
    }

    public static class LivePageConfData {

        private List<BannerItemBean> banner;

        private LivePreNoticeBean livePreNotice;

        private PresentLiveInfoBean presentLiveInfo;

        private HotProgramListInfoBean hotProgramListInfo;

        /**
         * Uses the playback list floor type from TstReturnLivePlaybackLstObj, so pages from the
         * playback list response can be appended here through addWonderfulLiveList.
         */
        private TstReturnLivePlaybackLstObj.LivePlaybackListInfoBean wonderfulLiveListInfo;

        public List<BannerItemBean> getBanner() {
            return banner;
        }

        public LivePreNoticeBean getLivePreNotice() {
            return livePreNotice;
        }

        public PresentLiveInfoBean getPresentLiveInfo() {
            return presentLiveInfo;
        }

        public HotProgramListInfoBean getHotProgramListInfo() {
            return hotProgramListInfo;
        }

        public TstReturnLivePlaybackLstObj.LivePlaybackListInfoBean getWonderfulLiveListInfo() {
            return wonderfulLiveListInfo;
        }

        /**
         * Unlike the floor checks, the banner depends only on the list's content, as it has no
         * floor object with its own show flag.
         */
        public boolean isShowBanner() {
            return ListUtils.notEmpty(banner);
        }

        public boolean isShowLivePreNotice() {
            return livePreNotice != null && livePreNotice.isShow();
        }

        public boolean isShowPresentLive() {
            return presentLiveInfo != null && presentLiveInfo.isShow();
        }

        public boolean isShowHotProgramList() {
            return hotProgramListInfo != null && hotProgramListInfo.isShow();
        }

        public boolean isShowWonderfulLiveList() {
            return wonderfulLiveListInfo != null && wonderfulLiveListInfo.isShow();
        }

        /**
         * Differs from isShowWonderfulLiveList: this checks only that items exist and ignores the
         * base floor flag, which isShowWonderfulLiveList includes through isShow.
         */
        public boolean hasWonderfulLiveList() {
            return wonderfulLiveListInfo != null &&
                    ListUtils.notEmpty(wonderfulLiveListInfo.getData());
        }

        /**
         * Merges one more page of playback items; info must be non-null because getData is called
         * on it first. With nothing held yet, the given object itself is adopted, so later merges
         * change that same instance. Otherwise items are appended with no duplicate check, so 10
         * held plus a page of 10 gives 20.
         */
        public void addWonderfulLiveList(
                TstReturnLivePlaybackLstObj.LivePlaybackListInfoBean info) {
            List<TstReturnLivePlaybackLstObj.LivePlaybackInfoBean> data = info.getData();
            // A page whose list is null changes nothing, not even the held floor.
            if (data == null) {
                return;
            }
            if (wonderfulLiveListInfo == null) {
                wonderfulLiveListInfo = info;
                return;
            }
            // The held floor may have arrived without a data key, so an empty ArrayList is
            // installed before addAll.
            if (wonderfulLiveListInfo.getData() == null) {
                wonderfulLiveListInfo.setData(new ArrayList<>());
            }
            wonderfulLiveListInfo.getData().addAll(data);
        }
    }
}
