/*
 * Maps a network response whose payload, BookCommonInfoModel, describes one book: ids, texts,
 * cover, audio lists, sale flags and two missing-feedback beans. Fields with snake-case JSON keys
 * are bound through @SerializedName, and the others use their own names. Several getters replace
 * missing values so callers need no null checks: author, publisher and brand fall back to "", and
 * sellInfo falls back to a new SellInfoBean. The reading-record list, the other-likes list and the
 * home flag have setters, so they can be filled in after parsing.
 */
package net.dorvenor.yourbaytst.bookDetails.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnBookReadingRecordObj;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj;

public class TstReturnBookCommonInfoObj extends TstNetBaseObj<TstReturnBookCommonInfoObj.BookCommonInfoModel> {

    public static class BookCommonInfoModel {
        @SerializedName("book_id")
        private int bookId;
        private String title;
        private String cover;
        private String author;
        @SerializedName("brief_text")
        private String briefText;
        @SerializedName("authorinfo_text")
        private String authorInfoText;
        @SerializedName("class_id")
        private int classId;
        @SerializedName("pub_house_title")
        private String pubHouseTitle;
        @SerializedName("brand_title")
        private String brandTitle;
        /**
         * Both lists are returned as stored and may be null; they can be replaced through their
         * setters.
         */
        private List<TstReturnBookReadingRecordObj.BookReadingRecordModel> readingRecordList;
        private List<TstReturnOtherLikesBookListObj.OtherLikesBookModel> otherLikesBookList;
        private AudioInfoBean audioInfo;
        private SellInfoBean sellInfo;
        private String showVIPCoverImage;
        /**
         * Either feedback bean may be null. canShowReadingSuggestMissingFeedbackInfo and
         * canShowStoryMissingFeedbackInfo check for null and then the bean's own canShow flag.
         */
        private BookMissingFeedbackInfoBean readingSuggestMissingFeedback;
        private BookMissingFeedbackInfoBean storyMissingFeedback;
        /**
         * 是否在首页展示
         */
        private boolean inBookHome;

        public int getBookId() {
            return bookId;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getAuthor() {
            // A null author and an empty author both come back as "", never null.
            return TextUtils.isEmpty(author) ? "" : author;
        }

        public String getBriefText() {
            return briefText;
        }

        public String getAuthorInfoText() {
            return authorInfoText;
        }

        public int getClassId() {
            return classId;
        }

        public String getPubHouseTitle() {
            return TextUtils.isEmpty(pubHouseTitle) ? "" : pubHouseTitle;
        }
        public String getBrandTitle() {
            return TextUtils.isEmpty(brandTitle) ? "" : brandTitle;
        }

        public AudioInfoBean getAudioInfo() {
            return audioInfo;
        }

        public SellInfoBean getSellInfo() {
            // A missing sellInfo yields a new SellInfoBean on every call with both week flags
            // false, so isInSell() reports false.
            return sellInfo == null ? new SellInfoBean() : sellInfo;
        }

        public String getShowVIPCoverImage() {
            return showVIPCoverImage;
        }

        public BookMissingFeedbackInfoBean getReadingSuggestMissingFeedback() {
            return readingSuggestMissingFeedback;
        }

        public BookMissingFeedbackInfoBean getStoryMissingFeedback() {
            return storyMissingFeedback;
        }

        public boolean canShowReadingSuggestMissingFeedbackInfo() {
            return readingSuggestMissingFeedback != null && readingSuggestMissingFeedback.canShow();
        }

        public boolean canShowStoryMissingFeedbackInfo() {
            return storyMissingFeedback != null && storyMissingFeedback.canShow();
        }

        public boolean isInBookHome() {
            return inBookHome;
        }

        public void setInBookHome(boolean inBookHome) {
            this.inBookHome = inBookHome;
        }

        public List<TstReturnOtherLikesBookListObj.OtherLikesBookModel> getOtherLikesBookList() {
            return otherLikesBookList;
        }

        public void setOtherLikesBookList(List<TstReturnOtherLikesBookListObj.OtherLikesBookModel> otherLikesBookList) {
            this.otherLikesBookList = otherLikesBookList;
        }

        public List<TstReturnBookReadingRecordObj.BookReadingRecordModel> getReadingRecordList() {
            return readingRecordList;
        }

        public void setReadingRecordList(List<TstReturnBookReadingRecordObj.BookReadingRecordModel> readingRecordList) {
            this.readingRecordList = readingRecordList;
        }


        public static class SellInfoBean {
            /**
             * 下周上新
             */
            private boolean nextWeek;
            /**
             * 本周上新
             */
            private boolean thisWeek;

            public boolean isThisWeek() {
                return thisWeek;
            }

            public boolean isNextWeek() {
                return nextWeek;
            }

            /**
             * True when the book is new this week or next week; false only when both flags are
             * false.
             */
            public boolean isInSell() {
                return isNextWeek() || isThisWeek();
            }

        }

        public static class AudioInfoBean {
            private List<StoryAudioInfo> recommendList;
            private List<StoryAudioInfo> otherList;

            public List<StoryAudioInfo> getRecommendList() {
                return recommendList;
            }

            public List<StoryAudioInfo> getOtherList() {
                return otherList;
            }

            public boolean hasRecommend() {
                return ListUtils.notEmpty(recommendList);
            }

            public boolean hasOther() {
                return ListUtils.notEmpty(otherList);
            }

            /**
             * True when at least one of the two lists has an entry, which is the condition
             * getFirstOne relies on.
             */
            public boolean hasAudio() {
                return ListUtils.notEmpty(recommendList) || ListUtils.notEmpty(otherList);
            }

            public StoryAudioInfo getFirstOne() {
                // Prefers the first recommended audio; otherwise it reads index 0 of otherList
                // directly, so callers must check hasAudio() first because otherList may be null
                // or empty.
                return ListUtils.notEmpty(recommendList) ? recommendList.get(0) : otherList.get(0);
            }
        }

    }

}
