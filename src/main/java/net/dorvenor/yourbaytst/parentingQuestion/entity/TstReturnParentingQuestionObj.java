/*
 * Models a parenting-question response: a question with its description, rich-text detail, cover
 * image, attached book entries and recommended questions, plus the user's like and collect state.
 * Flag fields are held as strings and exposed as booleans by comparing with "YES" (or "1" for the
 * video flag), so any other value, including null, reads as false. The list getters return a new
 * empty list when the field is null. The like flag and its counter are changed together by a
 * single toggle.
 */
package net.dorvenor.yourbaytst.parentingQuestion.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.NumberUtils;
import net.dorvenor.yourbaytst.home.entity.TstReturnQuestionBriefObj;

public class TstReturnParentingQuestionObj extends TstNetBaseObj<TstReturnParentingQuestionObj.ParentingQuestionModel> {
    public static class ParentingQuestionModel {
        private String description; //育儿干货问题简介
        private String detail; //详情，使用富文本
        private String _questionId_;
        private String cover_img;
        private List<FuncBean> funcs;
        private int numberOfFuncs;
        private String selfUpFlag;
        private String selfCollectedFlag;
        private List<TstReturnQuestionBriefObj.QuestionModel> RecQuestions;
        private String hasRecQuestion;
        private String recommend;
        private int uptimes;
        private String isCollectionDisplay;

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public String getCoverImg() {
            return cover_img;
        }

        public String getRecommend() {
            return recommend;
        }

        public int getNumberOfFuncs() {
            return numberOfFuncs;
        }

        public int getUptimes() {
            return uptimes;
        }

        public boolean hasFavor() {
            return TextUtils.equals(selfUpFlag, "YES");
        }

        /**
         * Flips selfUpFlag between "YES" and "NO" and moves uptimes in the same direction; a null
         * or unrecognised flag counts as not liked, so it becomes "YES" and the count goes up by
         * one.
         */
        public void reverseFavorFlag() {
            if (hasFavor()) {
                selfUpFlag = "NO";
                uptimes--;
            } else {
                selfUpFlag = "YES";
                uptimes++;
            }

            // Keeps the counter non-negative: a question marked liked with uptimes 0 would drop to
            // -1 on unlike and is reset to 0.
            if (uptimes < 0) {
                uptimes = 0;
            }
        }

        public boolean hasRecQuestion() {
            return TextUtils.equals(hasRecQuestion, "YES");
        }

        public List<FuncBean> getFuncs() {
            // On null the caller gets a new, unattached list, so adding to it does not change this
            // model; the same holds for getRecQuestions.
            return funcs == null ? new ArrayList<>() : funcs;
        }

        public List<TstReturnQuestionBriefObj.QuestionModel> getRecQuestions() {
            return RecQuestions == null ? new ArrayList<>() : RecQuestions;
        }

        public String getQuestionId() {
            return _questionId_;
        }

        public void setQuestionId(String questionId) {
            this._questionId_ = questionId;
        }

        public boolean isCollectionDisplay() {
            return TextUtils.equals(isCollectionDisplay, "YES");
        }

        public boolean selfCollectedFlag() {
            return TextUtils.equals(selfCollectedFlag, "YES");
        }

        /**
         * Writes the same "YES"/"NO" strings that selfCollectedFlag() compares against, so the two
         * stay consistent.
         */
        public void setCollected(boolean selfCollectedFlag) {
            if (selfCollectedFlag) {
                this.selfCollectedFlag = "YES";
            } else {
                this.selfCollectedFlag = "NO";
            }
        }
    }

    public static class FuncBean {
        private String bookId;
        private String bookName;
        private String bookBrief;
        private String isRead;
        private int playCount;
        private String bookCover;
        private String hasVideo;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookBrief() {
            return bookBrief;
        }

        public boolean isRead() {
            return TextUtils.equals(isRead, "YES");
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getFormattedPlayCount() {
            return NumberUtils.format(playCount);
        }

        public String getBookCover() {
            return bookCover;
        }

        public boolean hasVideo() {
            // Unlike the other flags in this file, the video flag counts as true only for "1", not
            // "YES".
            return TextUtils.equals(hasVideo, "1");
        }
    }
}
