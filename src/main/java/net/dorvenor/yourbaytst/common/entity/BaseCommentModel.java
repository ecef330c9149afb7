/*
 * Holds the fields shared by comment models. Gson fills them under their main keys or under
 * alternate record-style keys. They are written to and read from a Parcel in one fixed order.
 * Equality, hashing and the Diffable identity all rest only on the comment id. reverseFavorFlag
 * toggles the like flag in place and adjusts the like count to match.
 */
package net.dorvenor.yourbaytst.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.renbelor.oneadapter.external.interfaces.Diffable;

import java.util.Objects;

@SuppressWarnings("unused")
public abstract class BaseCommentModel implements Parcelable, Diffable {

    /**
     * The alternate names let Gson fill these fields from a second response shape, where the
     * record keys stand for the content, id and time.
     */
    @SerializedName(alternate = "recordDesc", value = "content")
    protected String content;

    @SerializedName(alternate = "recordId", value = "comment_id")
    protected int commentId;

    @SerializedName(alternate = "readTime", value = "createdTime")
    protected String createdTime;

    protected int uptimes;

    protected String nickname;

    protected String selfUpFlag;

    protected String vipStatus;

    @SerializedName(alternate = "faceImg", value = "userFaceImg")
    protected String userFaceImg;

    protected int uid;

    /**
     * Reads fields in exactly the order writeToParcel writes them. If a field is added or
     * reordered in only one of the two, every later value is read wrongly. Subclasses call this
     * from their own parcel constructor.
     */
    protected BaseCommentModel(Parcel in) {
        content = in.readString();
        commentId = in.readInt();
        createdTime = in.readString();
        uptimes = in.readInt();
        nickname = in.readString();
        selfUpFlag = in.readString();
        vipStatus = in.readString();
        userFaceImg = in.readString();
        uid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(commentId);
        dest.writeString(createdTime);
        dest.writeInt(uptimes);
        dest.writeString(nickname);
        dest.writeString(selfUpFlag);
        dest.writeString(vipStatus);
        dest.writeString(userFaceImg);
        dest.writeInt(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getUptimes() {
        return uptimes;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSelfUpFlag() {
        return selfUpFlag;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    /**
     * Only the exact text YES counts. Null, NO or any other value means not liked.
     */
    public boolean hasFavor() {
        return TextUtils.equals(selfUpFlag, "YES");
    }

    public boolean isVip() {
        return TextUtils.equals(vipStatus, "YES");
    }

    public String getUserFaceImg() {
        return userFaceImg;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Example: YES with count 5 becomes NO with 4, and null with count 0 becomes YES with 1.
     */
    public void reverseFavorFlag() {
        if (hasFavor()) {
            this.selfUpFlag = "NO";
            this.uptimes--;
        } else {
            this.selfUpFlag = "YES";
            this.uptimes++;
        }
        // Stops the count from going negative. For example, YES with count 0 becomes NO with 0,
        // not -1.
        if (this.uptimes < 0) {
            this.uptimes = 0;
        }
    }

    /**
     * @see Diffable
     */
    @Override
    public boolean areContentTheSame(Object o) {
        // equals compares only ids. Two models with the same id but different text or like counts
        // therefore count as unchanged content.
        return this.equals(o);
    }

    @Override
    public long getUniqueIdentifier() {
        // Objects.hash of one int gives 31 plus the id, so id 7 yields 38. That value is widened
        // to long.
        return this.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseCommentModel)) return false;
        BaseCommentModel that = (BaseCommentModel) o;
        // Instances with equal ids are equal even when they belong to different subclasses.
        return getCommentId() == that.getCommentId();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCommentId());
    }
}
