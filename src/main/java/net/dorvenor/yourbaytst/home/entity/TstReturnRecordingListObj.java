/*
 * Models a server response whose payload is a list of reading records that Gson fills from JSON by
 * the serialized names. Getters mostly return the parsed values, but some normalize them for
 * display: missing lists become empty lists, two timestamps are reformatted, and an empty nickname
 * is replaced. A record also carries a like flag and count that the UI can flip locally with
 * reverseFavorFlag, without a new response.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnRecordingListObj extends TstNetBaseObj<TstReturnRecordingListObj.RecordingListData> {

    public static class RecordingListData {

        @SerializedName("readingRecords")
        private List<ReadingRecordBean> readingRecords;

        public List<ReadingRecordBean> getReadingRecords() {
            // A missing list yields a fresh empty list each call that is not stored, so adding to
            // the returned list changes nothing here while readingRecords is null.
            return readingRecords == null ? new ArrayList<>() : readingRecords;
        }

        // 注：需与响应字段完全一致
        public static class ReadingRecordBean {

            @SerializedName("id")
            private int id;
            @SerializedName("book_id")
            private int bookId;
            @SerializedName("user_id")
            private int userId;
            @SerializedName("class_id")
            private int classId;
            @SerializedName("star")
            private int star;
            @SerializedName("readTime")
            private String readTime;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("update_time")
            private String updateTime;
            /**
             * "public" is a Java keyword, so the JSON key maps to a differently named field.
             */
            @SerializedName("public")
            private int publicX;
            @SerializedName("description")
            private String description;
            @SerializedName("book_name")
            private String bookName;
            @SerializedName("author")
            private String author;
            @SerializedName("cover")
            private String cover;
            /**
             * Fields typed Object take whatever JSON value arrives; Gson fills them with a String,
             * Double, Boolean, List or Map, so callers must check the type before use.
             */
            @SerializedName("publishName")
            private Object publishName;
            @SerializedName("medalUrl")
            private Object medalUrl;
            @SerializedName("country")
            private Object country;
            @SerializedName("isAuth")
            private int isAuth;
            @SerializedName("commentId")
            private int commentId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("faceimg")
            private String faceimg;
            @SerializedName("praiseCnt")
            private int praiseCnt;
            @SerializedName("video_tag")
            private int videoTag;
            /**
             * Read through hasPraise and changed only by reverseFavorFlag after parsing.
             */
            @SerializedName("isPraise")
            private boolean isPraise;
            @SerializedName("readUserCnt")
            private int readUserCnt;
            @SerializedName("cateName")
            private Object cateName;
            @SerializedName("cateUrl")
            private Object cateUrl;
            @SerializedName("childName")
            private String childName;
            @SerializedName("timeSub")
            private String timeSub;
            @SerializedName("expireDate")
            private String expireDate;
            @SerializedName("tst_scope")
            private int tstScope;
            @SerializedName("monsterUrl")
            private Object monsterUrl;
            @SerializedName("monsterName")
            private Object monsterName;
            @SerializedName("uploadpercent")
            private boolean uploadpercent;
            @SerializedName("images")
            private List<String> images;
            @SerializedName("activityMedalList")
            private List<?> activityMedalList;

            public int getId() {
                return id;
            }

            public int getBookId() {
                return bookId;
            }

            public int getUserId() {
                return userId;
            }

            public int getClassId() {
                return classId;
            }

            public int getStar() {
                return star;
            }

            public String getReadTime() {
                // Both read and create times pass through TimeUtils.convert with this pattern,
                // while getUpdateTime returns its raw string unchanged.
                return TimeUtils.convert(readTime, "yyyy-MM-dd HH:mm:ss");
            }

            public String getCreateTime() {
                return TimeUtils.convert(createTime, "yyyy-MM-dd HH:mm:ss");
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getPublicX() {
                return publicX;
            }

            public String getDescription() {
                return description;
            }

            public String getBookName() {
                return bookName;
            }

            public String getAuthor() {
                return author;
            }

            public String getCover() {
                return cover;
            }

            public Object getPublishName() {
                return publishName;
            }

            public Object getMedalUrl() {
                return medalUrl;
            }

            public Object getCountry() {
                return country;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public int getCommentId() {
                return commentId;
            }

            public String getNickname() {
                // A null or empty nickname falls back to a fixed default display name, so this
                // getter never returns null or an empty string.
                return TextUtils.isEmpty(nickname) ? "童书通" : nickname;
            }

            public String getFaceimg() {
                return faceimg;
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

            public Object getCateName() {
                return cateName;
            }

            public Object getCateUrl() {
                return cateUrl;
            }

            public String getChildName() {
                return childName;
            }

            public String getTimeSub() {
                return timeSub;
            }

            public String getExpireDate() {
                return expireDate;
            }

            public int getTstScope() {
                return tstScope;
            }

            public Object getMonsterUrl() {
                return monsterUrl;
            }

            public Object getMonsterName() {
                return monsterName;
            }

            public boolean isUploadpercent() {
                return uploadpercent;
            }

            public List<String> getImages() {
                // Like getReadingRecords, a null images list becomes a new empty list that is not
                // kept.
                return images == null ? new ArrayList<>() : images;
            }

            public List<?> getActivityMedalList() {
                // Unlike images, this list is returned as parsed and can be null.
                return activityMedalList;
            }
            // ==============自定义===================//
            public String getReadUserCntText() {
                // Appends a fixed suffix to the count, so 12 gives "12人读过"; a count of 0 still
                // produces text.
                return readUserCnt + "人读过";
            }

            public boolean isVip() {
                // Only the exact value 1 counts as VIP; 0, 2 or any other value is false.
                return isAuth == 1;
            }

            /**
             * Flips the like flag and moves the count one step with it, so liking with praiseCnt 4
             * gives true and 5, and unliking then gives false and 4.
             */
            public void reverseFavorFlag() {
                if (hasPraise()) {
                    isPraise = false;
                    praiseCnt--;
                } else {
                    isPraise = true;
                    praiseCnt++;
                }
                // Keeps the count from going negative when the flag was true but the count was
                // already 0: unliking then gives -1, which is reset to 0.
                if (praiseCnt < 0) {
                    praiseCnt = 0;
                }
            }
        }

    }

}
