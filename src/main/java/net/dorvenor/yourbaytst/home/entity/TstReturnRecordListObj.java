/*
 * Describes a reading-record list response whose payload wraps ReadingRecordBean entries parsed by
 * Gson from the annotated keys. Most getters return parsed values unchanged, but a few reshape
 * them: read and create times pass through TimeUtils.convert with a fixed pattern, missing lists
 * become empty lists, an empty nickname gets a fixed fallback, and the read-user count becomes
 * display text. reverseFavorFlag is the only mutator; it flips the praise flag and moves the
 * praise count with it.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 阅读记录列表
 * <ul>
 * Pair<msg,array> = <String,List<ReadingRecordBean>>
 * </ul>
 */
public class TstReturnRecordListObj extends TstNetBaseObj<TstReturnRecordListObj.RecordListData> {

    public static class RecordListData {

        @SerializedName("readingRecords")
        private List<ReadingRecordBean> readingRecords;

        public List<ReadingRecordBean> getReadingRecords() {
            // A null list gives a new empty list on each call that is not stored, so additions to
            // it are lost; a parsed list is returned as is.
            return (readingRecords == null) ? new ArrayList<>() : readingRecords;
        }

        public static class ReadingRecordBean {

            @SerializedName("id")
            private int id;
            @SerializedName("user_id")
            private int userId;
            @SerializedName("book_id")
            private int bookId;
            @SerializedName("book_name")
            private String bookName;
            @SerializedName("star")
            private int star;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("readTime")
            private String readTime;
            @SerializedName("images")
            private List<String> images;
            @SerializedName("description")
            private String description;
            @SerializedName("expireDate")
            private String expireDate;
            @SerializedName("cover")
            private String cover;
            @SerializedName("public")
            private int publicX;
            @SerializedName("faceimg")
            private String faceimg;
            /**
             * Elements of this wildcard list are Gson's generic values, and getActivityMedalList
             * returns null when the key is missing, unlike getImages.
             */
            @SerializedName("activityMedalList")
            private List<?> activityMedalList;
            @SerializedName("author")
            private String author;
            /**
             * Fields typed Object receive whatever Gson builds for the raw JSON value, such as a
             * String, a Double, a Boolean, a map or a list, so callers must check the runtime type
             * before use.
             */
            @SerializedName("country")
            private Object country;
            @SerializedName("cateName")
            private Object cateName;
            @SerializedName("cateUrl")
            private Object cateUrl;
            @SerializedName("publishName")
            private Object publishName;
            @SerializedName("uploadpercent")
            private boolean uploadpercent;
            @SerializedName("readUserCnt")
            private int readUserCnt;
            @SerializedName("medalUrl")
            private Object medalUrl;
            @SerializedName("isAuth")
            private int isAuth;
            @SerializedName("timeSub")
            private String timeSub;
            @SerializedName("childName")
            private String childName;
            @SerializedName("monsterUrl")
            private Object monsterUrl;
            @SerializedName("monsterName")
            private Object monsterName;
            @SerializedName("tst_scope")
            private int tstScope;
            @SerializedName("commentId")
            private int commentId;
            @SerializedName("praiseCnt")
            private int praiseCnt;
            @SerializedName("isPraise")
            private boolean isPraise;
            @SerializedName("video_tag")
            private int videoTag;
            @SerializedName("class_id")
            private int classId;

            public int getBookId() {
                return bookId;
            }

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getDescription() {
                return description;
            }

            public int getPublicX() {
                return publicX;
            }

            public int getStar() {
                return star;
            }

            public int getClassId() {
                return classId;
            }

            /**
             * Passes the raw string and the pattern to TimeUtils.convert on every call;
             * updateTime, by contrast, is returned as received.
             */
            public String getReadTime() {
                return TimeUtils.convert(readTime, "yyyy-MM-dd HH:mm:ss");
            }

            public String getCreateTime() {
                return TimeUtils.convert(createTime, "yyyy-MM-dd HH:mm:ss");
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Same empty-list fallback as getReadingRecords.
             */
            public List<String> getImages() {
                return (images == null) ? new ArrayList<>() : images;
            }

            public String getBookName() {
                return bookName;
            }

            public String getCover() {
                return cover;
            }

            public int getTstScope() {
                return tstScope;
            }

            /**
             * TextUtils.isEmpty treats null and "" alike, so either one gives the fixed fallback
             * name.
             */
            public String getNickname() {
                return TextUtils.isEmpty(nickname) ? "童书通" : nickname;
            }

            public String getFaceimg() {
                return faceimg;
            }

            public String getAuthor() {
                return author;
            }

            public Object getPublishName() {
                return publishName;
            }

            public boolean isUploadpercent() {
                return uploadpercent;
            }

            public Object getMedalUrl() {
                return medalUrl;
            }

            public Object getCountry() {
                return country;
            }

            public Object getCateName() {
                return cateName;
            }

            public Object getCateUrl() {
                return cateUrl;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public int getCommentId() {
                return commentId;
            }

            public int getPraiseCnt() {
                return praiseCnt;
            }

            public int getVideoTag() {
                return videoTag;
            }

            public boolean hasPraise() {
                return isPraise;
            }

            public int getReadUserCnt() {
                return readUserCnt;
            }

            public Object getMonsterUrl() {
                return monsterUrl;
            }

            public Object getMonsterName() {
                return monsterName;
            }

            public String getTimeSub() {
                return timeSub;
            }

            public String getChildName() {
                return childName;
            }

            public List<?> getActivityMedalList() {
                return activityMedalList;
            }

            /**
             * Prefixes the count to a fixed suffix by string concatenation, so 12 gives "12人读过".
             */
            public String getReadUserCntText() {
                return readUserCnt + "人读过";
            }

            /**
             * Only isAuth equal to 1 counts; 0, 2 or any other value returns false.
             */
            public boolean isVip() {
                return isAuth == 1;
            }

            /**
             * Flips isPraise, moves praiseCnt one step in the same direction, then floors the
             * count at 0. For example, isPraise true with praiseCnt 0 gives false and -1, which is
             * clamped to 0, while isPraise false with praiseCnt 5 gives true and 6. Only this
             * object changes.
             */
            public void reverseFavorFlag() {
                if(hasPraise()) {
                    isPraise = false;
                    praiseCnt--;
                } else {
                    isPraise = true;
                    praiseCnt++;
                }
                if(praiseCnt < 0) {
                    praiseCnt = 0;
                }
            }

        }
    }
}
