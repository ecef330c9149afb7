/*
 * Represents one live room IM message that can travel in a Parcel: a JSON text body, a message ID,
 * send time, sender and a danmaku flag. Each public constructor chains down to the five-argument
 * one. It can be built from a Zego barrage message, from a message-data object's toString(), or
 * from a raw string, which takes its time from TimeUtils.timestamp(). getMsgData parses the body
 * back into BaseMsgData and falls back to UnexpectedMsgData on any exception. The parcel
 * constructor and writeToParcel must keep the same field order.
 */
package net.dorvenor.yourbaytst.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;

import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.UnexpectedMsgData;

import org.apache.commons.lang3.StringUtils;

/**
 * 直播间IM消息，可额外携带 showInDanmaku 参数
 */
public class ImMsgInfo<MSG_DATA extends BaseMsgData<?>> implements Parcelable {
    public static final String USER_ID_ADMIN = "ADMIN";
    /**
     * Names longer than this are cut in getLimitLengthUsername.
     */
    private static final int MAX_USERNAME_LENGTH = 5;

    private String message;
    private String messageID;
    private long sendTime;
    private String userID;
    private String userName;
    private boolean showInDanmaku;

    /**
     * Reads in exactly the order writeToParcel writes, with the danmaku flag stored as a byte, 1
     * for true and 0 for false.
     */
    protected ImMsgInfo(Parcel in) {
        message = in.readString();
        messageID = in.readString();
        sendTime = in.readLong();
        userID = in.readString();
        userName = in.readString();
        showInDanmaku = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(messageID);
        dest.writeLong(sendTime);
        dest.writeString(userID);
        dest.writeString(userName);
        dest.writeByte((byte) (showInDanmaku ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The element type is erased in the parcel, so recreated messages come back as ImMsgInfo<?>.
     */
    public static final Creator<ImMsgInfo<?>> CREATOR = new Creator<ImMsgInfo<?>>() {
        @Override
        public ImMsgInfo<?> createFromParcel(Parcel in) {
            return new ImMsgInfo<>(in);
        }

        @Override
        public ImMsgInfo<?>[] newArray(int size) {
            return new ImMsgInfo[size];
        }
    };

    /**
     * fromUser must not be null; showInDanmaku starts false, as it does in every non-parcel
     * constructor.
     */
    public ImMsgInfo(ZegoBarrageMessageInfo barrageMessageInfo) {
        this(barrageMessageInfo.message, barrageMessageInfo.messageID, barrageMessageInfo.sendTime, barrageMessageInfo.fromUser.userID, barrageMessageInfo.fromUser.userName);
    }

    public ImMsgInfo(MSG_DATA msgData, String messageID, String userID, String userName) {
        // The body is msgData.toString(), which getMsgData later parses as JSON.
        this(msgData.toString(), messageID, userID, userName);
    }

    public ImMsgInfo(String message, String messageID, String userID, String userName) {
        this(message, messageID, TimeUtils.timestamp(), userID, userName);
    }

    public ImMsgInfo(String message, String messageID, long sendTime, String userID, String userName) {
        this.message = message;
        this.messageID = messageID;
        this.sendTime = sendTime;
        this.userID = userID;
        this.userName = userName;
    }

    public void setUserIdAsAdmin() {
        this.userID = USER_ID_ADMIN;
    }

    public String getUserId() {
        return this.userID;
    }

    public String getUserName() {
        // Never returns null, so the length check in getLimitLengthUsername cannot fail on a
        // missing name.
        return userName == null ? StringUtils.EMPTY : userName;
    }

    public boolean isShowInDanmaku() {
        return showInDanmaku;
    }

    public String getLimitLengthUsername() {
        String userName = getUserName();
        // Keeps names of five characters or fewer, e.g. "abcde" stays as it is and "abcdefg"
        // becomes "abcde...".
        return userName.length() > MAX_USERNAME_LENGTH ? StringUtils.left(userName, MAX_USERNAME_LENGTH) + "..." : userName;
    }

    /** 设置是否在弹幕中显示 */
    public ImMsgInfo<MSG_DATA> setShowInDanmaku(boolean show) {
        this.showInDanmaku = show;
        return this;
    }

    /** 解析失败时返回 UnexpectedMsgData */
    public MSG_DATA getMsgData() {
        try {
            // Any parse exception yields UnexpectedMsgData; the cast to MSG_DATA is unchecked, so
            // the declared type is not verified here.
            return (MSG_DATA) GsonUtils.getInstance().fromJson(message, BaseMsgData.class);
        } catch (Exception e) {
            return (MSG_DATA) new UnexpectedMsgData();
        }
    }

    public static String genMessageID() {
        // Builds a random 32-character ID from digits and letters for messages created locally.
        return RandomUtils.getRandomNumbersAndLetters(32);
    }
}
