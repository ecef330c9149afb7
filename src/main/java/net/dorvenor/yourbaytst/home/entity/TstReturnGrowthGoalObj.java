/*
 * Models the growth-plan response: Gson fills GrowthGoalModel with flat fields, and the model
 * hands them out through small wrapper views for book, media, course, report, top label,
 * open-next-plan and marquee data. Each wrapper is built on its getter's first call from the
 * model's values at that moment and then cached, so later changes to the flat fields are not seen
 * through it. Task status is compared with the three constants at the end, and the string flags
 * count as true only when equal to YES.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.util.ArrayList;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 成长计划model
 */
public class TstReturnGrowthGoalObj extends TstNetBaseObj<TstReturnGrowthGoalObj.GrowthGoalModel> {

    public static class GrowthGoalModel {
        /**
         * Read from the JSON key bookSheetItemId.
         */
        @SerializedName("bookSheetItemId")
        private int growthGoalPlanId;
        /**
         * Expected to equal one of the TASK_STATUS constants; any other value makes isUnstart,
         * isProgressing and isFinish all false.
         */
        private int taskStatus;
        private int leaveDays;
        private String linkLabel;
        private String linkUrl;
        /**
         * Only YES counts as met, through fitCondition; it also decides showOpenSheet.
         */
        private String condition;
        private String startUrl;
        private int advise_audio_id;
        private String advise_src;
        private int advise_type;
        private String advise_description;
        private int intensive_reading_audio_id;
        private String intensive_reading_src;
        private int intensive_reading_type;
        private String intensive_reading_description;
        private int course_subid;
        private String courseName;
        private String courseSubDesc;
        private int cid;
        private String courseCover;
        private String bookName;
        private String bookCover;
        private String book_description;

        private String reportUrl; //报告页地址
        private String recordUrl; //阅读记录页地址
        private String completeRecord; //是否完成日记
        private String testResultUrl; //测试结果页地址

        // 跑马灯 滚动文字列表
        private ArrayList<String> rollingSentence;

        //书单封面
        private String bookSheetCover;

        //问题列表
        private String questions;

        //book信息
        private int book_id;

        //课程详情 美音朗读
        private String courseSubName;

        /** ***************************包装类***********************************/
        @Expose(serialize = false, deserialize = false)
        private BookInfo bookInfo;

        /**
         * These wrapper fields are lazy caches filled by the getters below; Expose with both flags
         * false keeps them out of JSON whenever the Gson instance honours Expose annotations.
         */
        @Expose(serialize = false, deserialize = false)
        private MediaInfo readingRecommendInfo;

        @Expose(serialize = false, deserialize = false)
        private MediaInfo detailsReadingInfo;

        @Expose(serialize = false, deserialize = false)
        private CourseInfo courseInfo;

        @Expose(serialize = false, deserialize = false)
        private ReadingReport readingReport;

        @Expose(serialize = false, deserialize = false)
        private TopLabelInfo topLabelInfo;

        @Expose(serialize = false, deserialize = false)
        private OpenBookSheetInfo openBookSheetInfo;

        @Expose(serialize = false, deserialize = false)
        private MarqueeInfo marqueeInfo;

        public int getGrowthGoalPlanId() {
            return growthGoalPlanId;
        }

        public boolean fitCondition() {
            return TextUtils.equals("YES", condition);
        }

        public boolean completeRecord() {
            return TextUtils.equals("YES", completeRecord);
        }

        public boolean isUnstart() {
            return taskStatus == TASK_STATUS_UNSTART;
        }

        public boolean isProgressing() {
            return taskStatus == TASK_STATUS_PROCESSING;
        }

        public boolean isFinish() {
            return taskStatus == TASK_STATUS_FINISH;
        }

        public BookInfo getBookInfo() {
            // Built once and reused, so it shows book_id, bookName, bookCover and book_description
            // as they were at the first call.
            if (bookInfo == null) {
                bookInfo = new BookInfo(GrowthGoalModel.this);
            }
            return bookInfo;
        }

        public MediaInfo getReadingRecommendInfo() {
            if (readingRecommendInfo == null) {
                // Built from the advise_* fields; advise_type then picks audio (1) or video (2) in
                // MediaInfo.
                readingRecommendInfo = new MediaInfo(advise_audio_id, advise_src, advise_type, advise_description);
            }
            return readingRecommendInfo;
        }

        public MediaInfo getDetailsReadingInfo() {
            if (detailsReadingInfo == null) {
                // Built the same way from the intensive_reading_* fields.
                detailsReadingInfo = new MediaInfo(intensive_reading_audio_id, intensive_reading_src, intensive_reading_type, intensive_reading_description);
            }
            return detailsReadingInfo;
        }

        public CourseInfo getCourInfo() {
            // Copies the course fields on first call, like the other wrappers.
            if (courseInfo == null) {
                courseInfo = new CourseInfo(GrowthGoalModel.this);
            }
            return courseInfo;
        }

        public ReadingReport getReadingReport() {
            if (readingReport == null) {
                readingReport = new ReadingReport(GrowthGoalModel.this);
            }
            return readingReport;
        }

        public TopLabelInfo getTopLabelInfo() {
            if (topLabelInfo == null) {
                topLabelInfo = new TopLabelInfo(GrowthGoalModel.this);
            }
            return topLabelInfo;
        }

        public OpenBookSheetInfo getOpenBookSheetInfo() {
            if (openBookSheetInfo == null) {
                openBookSheetInfo = new OpenBookSheetInfo(GrowthGoalModel.this);
            }
            return openBookSheetInfo;
        }

        public MarqueeInfo getMarqueeInfo() {
            if (marqueeInfo == null) {
                marqueeInfo = new MarqueeInfo(GrowthGoalModel.this);
            }
            return marqueeInfo;
        }

        public ArrayList<String> getQuestionList() {
            // A null or empty questions string gives an empty list without parsing.
            if (TextUtils.isEmpty(questions)) {
                return new ArrayList<>();
            }
            ArrayList<String> list = GsonUtils.getInstance()
                    .fromJson(questions, new TypeToken<ArrayList<String>>() {}.getType());
            return list == null ? new ArrayList<>() : list;
        }
    }

    /**
     * Describes one recommended medium; type 1 is audio and 2 is video, and any other type makes
     * both isAudio and isVideo false.
     */
    public static final class MediaInfo {
        private static final int TYPE_AUDIO = 1;
        private static final int TYPE_VIDEO = 2;
        private int audioId;
        private String videoSrc;
        private int type;
        private String desc;

        public MediaInfo(int audioId, String videoSrc, int type, String desc) {
            this.audioId = audioId;
            this.videoSrc = videoSrc;
            this.type = type;
            this.desc = desc;
        }

        public int getAudioId() {
            return audioId;
        }

        public String getVideoSrc() {
            return videoSrc;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isAudio() {
            return type == TYPE_AUDIO;
        }

        public boolean isVideo() {
            return type == TYPE_VIDEO;
        }
    }

    /**
     * Snapshot of the book fields of a GrowthGoalModel, taken in the constructor.
     */
    public static final class BookInfo {
        private int bookId;
        private String bookCover;
        private String bookName;
        private String bookDescription;

        public BookInfo(GrowthGoalModel data) {
            bookId = data.book_id;
            bookName = data.bookName;
            bookCover = data.bookCover;
            bookDescription = data.book_description;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getBookDescription() {
            return bookDescription;
        }
    }

    /**
     * Snapshot of the course fields, copied once in the constructor.
     */
    public static final class CourseInfo {
        private String courseName;
        private String courseSubDesc;
        private int course_subid;
        private int cid;
        private String courseSubName;
        private String courseCover;

        public CourseInfo(GrowthGoalModel data) {
            courseName = data.courseName;  //课程名称
            courseSubDesc = data.courseSubDesc;  //上一个课程
            course_subid = data.course_subid;  //课程id
            cid = data.cid;  //上一课程id
            courseSubName = data.courseSubName;  //课程名称
            courseCover = data.courseCover;  //课程封面
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseSubDesc() {
            return courseSubDesc;
        }

        public int getCourse_subid() {
            return course_subid;
        }

        public int getCid() {
            return cid;
        }

        public String getCourseSubName() {
            return courseSubName;
        }

        public String getCourseCover() {
            return courseCover;
        }
    }

    /**
     * Keeps completeRecord as the raw string and converts it only when completeRecord() is called.
     */
    public static final class ReadingReport {
        private String bookName; // 书籍名称
        private String completeRecord; // 是否完成阅读日记
        private String reportUrl; // 报告页地址
        private String recordUrl; // 阅读记录页地址

        public ReadingReport(GrowthGoalModel data) {
            bookName = data.bookName;  //书籍名称
            completeRecord = data.completeRecord;  //是否完成阅读日记
            reportUrl = data.reportUrl;  //报告页地址
            recordUrl = data.recordUrl;  //阅读记录页地址
        }

        public String getBookName() {
            return bookName;
        }

        public boolean completeRecord() {
            // Only YES counts as a completed diary; null or any other value gives false.
            return TextUtils.equals("YES", completeRecord);
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getRecordUrl() {
            return recordUrl;
        }
    }

    /**
     * Copies the countdown days and link fields of the top label.
     */
    public static final class TopLabelInfo {
        private int leaveDays;
        private String linkLabel;
        private String linkUrl;

        public TopLabelInfo(GrowthGoalModel data) {
            leaveDays = data.leaveDays;  //剩余天数
            linkLabel = data.linkLabel;  //链接标题
            linkUrl = data.linkUrl;  //链接Url
        }

        public int getLeaveDays() {
            return leaveDays;
        }

        public String getLinkLabel() {
            return linkLabel;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    public static final class OpenBookSheetInfo {
        private String startUrl;  //开启成长计划链接 (成长计划各环节完成后需要开启下一计划)
        private String bookSheetCover; //书单封面
        private boolean showOpenSheet;//开启下一计划按钮

        public OpenBookSheetInfo(GrowthGoalModel data) {
            this.startUrl = data.startUrl;
            this.bookSheetCover = data.bookSheetCover;
            // True only when the condition is YES and the task is unstarted: condition YES with
            // taskStatus 1 gives false, as does taskStatus 0 with condition NO.
            this.showOpenSheet = data.fitCondition() && data.taskStatus == TASK_STATUS_UNSTART;
        }

        public String getStartUrl() {
            return startUrl;
        }

        public String getBookSheetCover() {
            return bookSheetCover;
        }

        public boolean showOpenSheet() {
            return showOpenSheet;
        }
    }

    /**
     * The rolling-sentence list is the model's own list object, not a copy, so changes through
     * either side are seen by both.
     */
    public static class MarqueeInfo {
        private String testResultUrl; // 测试结果页地址
        private ArrayList<String> rollingSentence; //滚动文字列表

        public MarqueeInfo(GrowthGoalModel data) {
            testResultUrl = data.testResultUrl;
            rollingSentence = data.rollingSentence;
        }

        public String getTestResultUrl() {
            return testResultUrl;
        }

        public ArrayList<String> getRollingSentence() {
            return rollingSentence;
        }
    }

    /**
     * Matched directly against the taskStatus integer by the status getters and by
     * OpenBookSheetInfo.
     */
    public static final int TASK_STATUS_UNSTART = 0;    // 待开始
    public static final int TASK_STATUS_PROCESSING = 1; // 进行中
    public static final int TASK_STATUS_FINISH = 2;     // 已完结
}
