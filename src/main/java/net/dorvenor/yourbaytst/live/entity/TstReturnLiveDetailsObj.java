/*
 * Holds the live room details returned by the server and lets them pass between Android components
 * as a Parcel. LiveDetailsModel is filled from JSON through its SerializedName keys, and callers
 * then derive UI decisions from it: whether the stream is live, which ad and shop buttons to show,
 * and whether those buttons animate. Room configuration, live counters and the recent message list
 * are attached later through setConfModel, mixDataInfoModel and setLastMsgList, which each return
 * the model for chaining. writeToParcel and the Parcel constructor must keep the same field order.
 */
package net.dorvenor.yourbaytst.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj.LiveRoomConfModel;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel;

import org.apache.commons.lang3.StringUtils;

public class TstReturnLiveDetailsObj extends TstNetBaseObj<TstReturnLiveDetailsObj.LiveDetailsModel> {

    /**
     * Parcelable payload of the response. Each field is written to and read from the Parcel in
     * declaration order, and each boolean is stored as one byte, with 1 meaning true.
     */
    public static class LiveDetailsModel implements Parcelable {

        private String id;
        @SerializedName("current_node_id") private String currentNodeId;
        private int uid;
        private String title;
        private String description;
        @SerializedName("start_time") private String startTime;
        @SerializedName("end_time") private String endTime;
        private String cover;
        @SerializedName("loading_img") private String loadingImg;
        /**
         * Raw completion flag that hasCompleted passes to isYes; setCompleted overwrites it
         * locally.
         */
        private String completed;
        /**
         * hasStarted treats any non-empty value here as the stream having started.
         */
        @SerializedName("zg_start_time") private String zgStartTime;
        private String faceimg;
        private String nickname;

        @SerializedName("ad_img") private String adImg;
        @SerializedName("ad_anim") private String adAnim;
        @SerializedName("ad_url") private String adUrl;
        @SerializedName("shop_anim") private String shopAnim;
        @SerializedName("shop_url") private String shopUrl;
        @SerializedName("shop_anim_1") private String shopAnim1;
        @SerializedName("shop_url_1") private String shopUrl1;

        @SerializedName("zg_token") private String zgToken;
        private int number;
        /**
         * Read from the same JSON key, heart_count, as LiveRoomDataInfoModel.heartCnt, but stored
         * separately, and mixDataInfoModel does not change it.
         */
        @SerializedName("heart_count") private int favorCount;
        @SerializedName("chat_number") private int chatNumber;

        @SerializedName("share_img") private String shareImg;
        @SerializedName("share_url") private String shareUrl;
        @SerializedName("share_title") private String shareTitle;
        @SerializedName("share_desc") private String shareDesc;

        /**
         * Interval in seconds; getIntervalInMillis multiplies it by 1000.
         */
        private int interval;

        @SerializedName("stream_id") private String streamId;
        @SerializedName("require_access_key") private boolean requireAccessKey;

        /**
         * Has no SerializedName, so Gson fills it only from a JSON key matching the field name.
         */
        private boolean isShowBottomSellBtn;

        /**
         * Attached through setConfModel and null until then; writeParcelable keeps a null as null
         * across the Parcel.
         */
        private LiveRoomConfModel confModel;
        /**
         * Live counters. mixDataInfoModel replaces this model while keeping the larger heart
         * count.
         */
        private LiveRoomDataInfoModel dataInfoModel;

        /**
         * The wildcard type lets messages with any payload type share one list.
         */
        private List<ImMsgInfo<?>> lastMsgList;

        @Override public int describeContents() {
            return 0;
        }

        /**
         * This order is the wire format. The Parcel constructor reads the same fields in the same
         * order and with the same types, so adding, removing or reordering a field here means
         * changing both places, or every later field is read from the wrong position.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.currentNodeId);
            dest.writeInt(this.uid);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.cover);
            dest.writeString(this.loadingImg);
            dest.writeString(this.completed);
            dest.writeString(this.zgStartTime);
            dest.writeString(this.faceimg);
            dest.writeString(this.nickname);
            dest.writeString(this.adImg);
            dest.writeString(this.adAnim);
            dest.writeString(this.adUrl);
            dest.writeString(this.shopAnim);
            dest.writeString(this.shopUrl);
            dest.writeString(this.shopAnim1);
            dest.writeString(this.shopUrl1);
            dest.writeString(this.zgToken);
            dest.writeInt(this.number);
            dest.writeInt(this.favorCount);
            dest.writeInt(this.chatNumber);
            dest.writeString(this.shareImg);
            dest.writeString(this.shareUrl);
            dest.writeString(this.shareTitle);
            dest.writeString(this.shareDesc);
            dest.writeInt(this.interval);
            dest.writeString(this.streamId);
            // Written as a byte because the constructor reads it back as in.readByte() != 0.
            dest.writeByte(this.requireAccessKey ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isShowBottomSellBtn ? (byte) 1 : (byte) 0);
            // Each nested model writes itself through its own writeToParcel.
            dest.writeParcelable(this.confModel, flags);
            dest.writeParcelable(this.dataInfoModel, flags);
            dest.writeTypedList(this.lastMsgList);
        }

        public Object getZgStartTime() {
            return zgStartTime;
        }

        /**
         * Mirror of writeToParcel, reached through CREATOR when Android unparcels the model.
         */
        protected LiveDetailsModel(Parcel in) {
            this.id = in.readString();
            this.currentNodeId = in.readString();
            this.uid = in.readInt();
            this.title = in.readString();
            this.description = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.cover = in.readString();
            this.loadingImg = in.readString();
            this.completed = in.readString();
            this.zgStartTime = in.readString();
            this.faceimg = in.readString();
            this.nickname = in.readString();
            this.adImg = in.readString();
            this.adAnim = in.readString();
            this.adUrl = in.readString();
            this.shopAnim = in.readString();
            this.shopUrl = in.readString();
            this.shopAnim1 = in.readString();
            this.shopUrl1 = in.readString();
            this.zgToken = in.readString();
            this.number = in.readInt();
            this.favorCount = in.readInt();
            this.chatNumber = in.readInt();
            this.shareImg = in.readString();
            this.shareUrl = in.readString();
            this.shareTitle = in.readString();
            this.shareDesc = in.readString();
            this.interval = in.readInt();
            this.streamId = in.readString();
            this.requireAccessKey = in.readByte() != 0;
            this.isShowBottomSellBtn = in.readByte() != 0;
            // Each nested model is read with its own class loader so that its CREATOR can be
            // found.
            this.confModel = in.readParcelable(LiveRoomConfModel.class.getClassLoader());
            this.dataInfoModel = in.readParcelable(LiveRoomDataInfoModel.class.getClassLoader());
            // The list is created here so that readTypedList has a target to fill through
            // ImMsgInfo.CREATOR; after unparcelling, this field is never null.
            this.lastMsgList = new ArrayList<>();
            in.readTypedList(this.lastMsgList, ImMsgInfo.CREATOR);
        }

        /**
         * Android looks up this static CREATOR when unparcelling; it only delegates to the Parcel
         * constructor.
         */
        public static final Creator<LiveDetailsModel> CREATOR = new Creator<LiveDetailsModel>() {
            @Override public LiveDetailsModel createFromParcel(Parcel source) {
                return new LiveDetailsModel(source);
            }

            @Override public LiveDetailsModel[] newArray(int size) {
                return new LiveDetailsModel[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getCurrentNodeId() {
            return currentNodeId;
        }

        public int getUid() {
            return uid;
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

        public String getCover() {
            return cover;
        }

        public String getLoadingImg() {
            return loadingImg;
        }

        /**
         * Hands the raw completed string to isYes.
         */
        public boolean hasCompleted() {
            return isYes(completed);
        }

        public boolean hasStarted() {
            // StringUtils.isEmpty treats null and "" alike, so both count as not started.
            return !StringUtils.isEmpty(zgStartTime);
        }

        /**
         * True before a start time exists or once the room is completed. For example, an empty
         * zgStartTime gives true whatever completed holds, and a set start time with completed not
         * yes gives false.
         */
        public boolean notInLiving() {
            return !hasStarted() || hasCompleted();
        }

        public String getFaceimg() {
            return faceimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdImg() {
            return adImg;
        }

        public String getAdAnim() {
            return adAnim;
        }

        public String getAdUrl() {
            return adUrl;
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

        /**
         * An ad needs a target URL and at least one visual, either an image or an animation. For
         * example, adImg set with adAnim and adUrl empty gives false.
         */
        public boolean showAd() {
            return (StringUtils.isNotEmpty(adImg) || StringUtils.isNotEmpty(adAnim)) && hasAdUrl();
        }

        /**
         * Each shop button needs both its animation and its URL; unlike the ad, there is no
         * image-only case.
         */
        public boolean showShop() {
            return StringUtils.isNotEmpty(shopAnim) && hasShopUrl();
        }

        public boolean showShop1() {
            return StringUtils.isNotEmpty(shopAnim1) && hasShop1Url();
        }

        /**
         * Any non-empty adAnim selects the Lottie path, whereas the shop checks below also require
         * a .json suffix.
         */
        public boolean adBtnUseLottie() {
            return StringUtils.isNotEmpty(adAnim);
        }

        public boolean shopBtnUseLottie() {
            // The suffix check ignores case, so "btn.JSON" counts, and a null shopAnim gives
            // false.
            return StringUtils.endsWithIgnoreCase(shopAnim, ".json");
        }

        public boolean shop1BtnUseLottie() {
            return StringUtils.endsWithIgnoreCase(shopAnim1, ".json");
        }

        public boolean hasAdUrl() {
            return StringUtils.isNotEmpty(adUrl);
        }

        public boolean hasShopUrl() {
            return StringUtils.isNotEmpty(shopUrl);
        }


        public boolean hasShop1Url() {
            return StringUtils.isNotEmpty(shopUrl1);
        }

        public String getZgToken() {
            return zgToken;
        }

        public int getNumber() {
            return number;
        }

        public int getFavorCount() {
            return favorCount;
        }

        public int getChatNumber() {
            return chatNumber;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        /**
         * @return 间隔时长（秒）
         */
        public int getIntervalInSecond() {
            return interval;
        }

        /**
         * Worked example: an interval of 5 gives 5000.
         */
        public int getIntervalInMillis() {
            return interval * 1000;
        }

        public String getStreamId() {
            return streamId;
        }

        public boolean isRequireAccessKey() {
            return requireAccessKey;
        }

        public boolean isShowBottomSellBtn() {
            return isShowBottomSellBtn;
        }

        public LiveRoomConfModel getConfModel() {
            return confModel;
        }

        public LiveRoomDataInfoModel getDataInfoModel() {
            return dataInfoModel;
        }

        public List<ImMsgInfo<?>> getLastMsgList() {
            // When the field is null, each call returns a new empty list, so items added to it are
            // not kept; setLastMsgList stores a list.
            return lastMsgList == null ? new ArrayList<>() : lastMsgList;
        }

        public LiveDetailsModel setLastMsgList(List<ImMsgInfo<?>> lastMsgList) {
            this.lastMsgList = lastMsgList;
            return this;
        }

        /**
         * Merges a fresh counters model and returns this. A null input is ignored, and with no
         * current model the input is adopted as it is. Otherwise the input replaces the current
         * model but takes the larger heart count: a current 120 and an incoming 100 leave the
         * incoming object holding 120, so a count raised through incHeartCnt is not lowered by a
         * smaller server value. The passed object itself is modified and kept.
         */
        public LiveDetailsModel mixDataInfoModel(LiveRoomDataInfoModel dataInfoModel) {
            if (dataInfoModel == null) return this;
            if (this.dataInfoModel == null) {
                this.dataInfoModel = dataInfoModel;
            } else {
                int heartCnt = Math.max(this.dataInfoModel.getHeartCnt(), dataInfoModel.getHeartCnt());
                this.dataInfoModel = dataInfoModel;
                this.dataInfoModel.setHeartCnt(heartCnt);
            }
            return this;
        }

        public LiveDetailsModel setConfModel(LiveRoomConfModel confModel) {
            this.confModel = confModel;
            return this;
        }

        public void setCompleted() {
            // Writes "YES" into the same field that hasCompleted reads.
            this.completed = "YES";
        }
    }
}
