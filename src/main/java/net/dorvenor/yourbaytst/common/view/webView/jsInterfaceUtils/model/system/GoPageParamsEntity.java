/*
 * Navigation request naming a target by a path string, whose known values are the PATH_ constants,
 * plus an optional nested Params block of ids. Gson fills it, and the JSON key subId maps onto
 * courseSectionId. Each id is a plain String, and nothing here checks which ids a given path
 * needs.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: JS 传递给 App 的 打开新页面 的 参数
 */
public class GoPageParamsEntity {

    public static final String PATH_COURSE_DETAILS = "courseDetails";
    public static final String PATH_COURSE_SECTION_DETAILS = "courseSectionDetails";
    public static final String PATH_LIVE = "live";
    public static final String PATH_LIVE_PLAYBACK = "livePlayback";
    public static final String PATH_PARENTING_QUESTION = "parentingQuestion";
    public static final String PATH_HOME_COURSE = "courseHome";
    public static final String PATH_BOOK_DETAILS = "bookDetails";


    private String path;
    private Params params;

    public String getPath() {
        return path;
    }

    /**
     * A request without a params object gives false here and null from getParams, so check this
     * before reading ids.
     */
    public boolean hasParams() {
        return params != null;
    }

    public Params getParams() {
        return params;
    }

    /**
     * Holds every id any target might use; ids that are not supplied stay null.
     */
    public static final class Params {
        private String type;
        private String bookId;
        private String questionId;
        private String courseId;
        @SerializedName("subId")
        private String courseSectionId;
        private String roomId;
        private String id;

        public String getBookId() {
            return bookId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseSectionId() {
            return courseSectionId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }
}
