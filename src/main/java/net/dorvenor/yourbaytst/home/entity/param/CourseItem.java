/*
 * Defines the course-item types of a day's list and the audio model built from them. Parsed items
 * carry a typeDesc string and a readingCaseFlag; subclasses add their payload fields and return a
 * classify name used as the group heading. The fake header, footer and divider types, plus
 * BookReport, RecordBook and Summary, are created in code when the day list is assembled, and that
 * step also fills the index, week/day and main-book fields held here. Media subclasses produce a
 * CourseAudioModel or a FullscreenVideoPlayerActivity.VideoInfoBean from their fields.
 */
package net.dorvenor.yourbaytst.home.entity.param;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.MessageFormat;

import net.dorvenor.yourbaytst.common.activity.FullscreenVideoPlayerActivity;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.home.entity.TstReturnParentingClassWeekDayObj;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public abstract class CourseItem {
    /**
     * Values matched against typeDesc by the parser in CourseItemParser to pick a subclass.
     * BookReport also uses its constant as its title.
     */
    public static final String TYPE_DESC_COURSE = "父母课堂";
    public static final String TYPE_DESC_KNOWLEDGE_BEFORE_READING = "读前知识";
    public static final String TYPE_DESC_READING_EXPAND = "拓展阅读";
    public static final String TYPE_DESC_TRIAL_READING = "绘本试读";
    public static final String TYPE_DESC_LISTEN_STORY = "听听故事";
    public static final String TYPE_DESC_SONG = "儿歌";
    public static final String TYPE_DESC_INTERACT = "互动";
    public static final String TYPE_DESC_PARENTCHILD_TIME = "亲子时光";
    public static final String TYPE_DESC_BOOK_REPORT = "读书报告";

    /**
     * SOURCE retention: the marker is dropped at compile time and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDesc {
    }

    /**
     * Set only by Gson from the JSON key typeDesc; there is no setter.
     */
    @TypeDesc
    private String typeDesc;

    /**
     * Only the exact string YES puts an item in the reading group; null, lowercase yes and NO all
     * count as not reading.
     */
    private String readingCaseFlag; // YES / NO

    /**
     * Never null: a missing typeDesc becomes the empty string.
     */
    public String getTypeDesc() {
        return TextUtils.isEmpty(typeDesc) ? "" : typeDesc;
    }


    /**
     * Used as the group heading text. It may be null (fake items, UnexpectedItem, Summary) or
     * empty (ParentchildTime).
     */
    public abstract String getClassifyName();

    /**
     * Position among real items, assigned when the day list is built; it stays 0 until then, and
     * always 0 for fake items.
     */
    private int _index;

    public int getIndex() {
        return _index;
    }

    /**
     * Returns the value just stored.
     */
    public int setIndex(int index) {
        return _index = index;
    }

    public boolean isInReadingClassify() {
        return TextUtils.equals("YES", readingCaseFlag);
    }

    private int _weekId;
    private int _weekDayId;

    /**
     * Filled from the enclosing day model, not from the item's JSON.
     */
    public void setDayInfo(int weekId, int weekDayId) {
        _weekId = weekId;
        _weekDayId = weekDayId;
    }

    public int getWeekId() {
        return _weekId;
    }

    public int getWeekDayId() {
        return _weekDayId;
    }

    private TstReturnParentingClassWeekDayObj.ParentingClassWeekDayModel.MainBookDetailBean _mainBookDetails;

    public TstReturnParentingClassWeekDayObj.ParentingClassWeekDayModel.MainBookDetailBean getMainBookDetails() {
        return _mainBookDetails;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CourseItem setMainBookDetails(TstReturnParentingClassWeekDayObj.ParentingClassWeekDayModel.MainBookDetailBean mainBookDetails) {
        this._mainBookDetails = mainBookDetails;
        return this;
    }

    /**
     * The day list's index numbering tests for this type and skips it, so every fake subclass
     * keeps index 0.
     */
    public static class NotIndexFakeItem extends CourseItem { // 假的 item，只为显示划分界限
        @Override
        public String getClassifyName() {
            return null;
        }
    }

    public static class FakeHeader extends NotIndexFakeItem {
        private String classifyName;
        private String title;
        /**
         * Group number, counted separately from the item index.
         */
        private int headerIndex;

        public FakeHeader(String classifyName, int index, String s) {
            super();
            this.classifyName = classifyName;
            headerIndex = index;
            title = s;
        }

        /**
         * Leaves title null; the three-argument form stores its third argument as title.
         */
        public FakeHeader(String classifyName, int index) {
            super();
            this.classifyName = classifyName;
            headerIndex = index;
        }

        public String getTitle() {
            return title;
        }

        public int getHeaderIndex() {
            return headerIndex;
        }

        @Override
        public String getClassifyName() {
            return classifyName;
        }
    }

    public static class FakeFooter extends NotIndexFakeItem {
    }

    public static class FakeDivider extends NotIndexFakeItem {
    }

    /**
     * Target for any unrecognised typeDesc; such items are removed before the day list is built.
     */
    public static class UnexpectedItem extends CourseItem {

        @Override
        public String getClassifyName() {
            return null;
        }
    }

    public static abstract class BaseMediaItem extends CourseItem {
        public abstract boolean isAudios(); // 音频

        public abstract boolean isVideos(); // 视频

        public abstract String getTitle();

        public abstract String getCover();

        public abstract CourseAudioModel genAudioModel();

        public abstract FullscreenVideoPlayerActivity.VideoInfoBean genVideoInfoBean();
    }

    /**
     * in - {@link #TYPE_DESC_READING_EXPAND} {@link #TYPE_DESC_KNOWLEDGE_BEFORE_READING}
     * {@link #TYPE_DESC_TRIAL_READING} {@link #TYPE_DESC_LISTEN_STORY}
     */
    public static abstract class BaseSimpleMediaItem extends BaseMediaItem {

        @SerializedName("main_course_id")
        private int mainCourseId; // 课程id

        @SerializedName("maincourse_type")
        private int maincourseType;

        @SerializedName("main_course_book_id")
        private String mainCourseBookId;

        @SerializedName("tell_video")
        private String tellVideo;

        @SerializedName("read_audios")
        private String readAudios;

        @SerializedName("tell_audios")
        private String tellAudios;

        private String desc;

        private String cover;

        public int getMainCourseId() {
            return mainCourseId;
        }

        public int getMaincourseType() {
            return maincourseType;
        }

        public String getTellVideo() {
            return tellVideo;
        }

        /**
         * Prefers read audio: when readAudios is null or empty, tellAudios is returned, and it may
         * itself be null or empty.
         */
        public String getAudios() {
            return TextUtils.isEmpty(readAudios) ? tellAudios : readAudios;
        }

        @Override
        public boolean isAudios() {
            return !TextUtils.isEmpty(getAudios());
        }

        @Override
        public boolean isVideos() {
            return !TextUtils.isEmpty(tellVideo);
        }

        public String getMainCourseBookId() {
            return mainCourseBookId;
        }

        public String getDesc() {
            return desc;
        }

        @Override
        public String getCover() {
            return cover;
        }

        /**
         * The title is whatever typeDesc the JSON carried, not a per-item name.
         */
        @Override
        public String getTitle() {
            return getTypeDesc();
        }

        /**
         * Uses the same audio choice as getAudios, with the type description as the title.
         */
        @Override
        public CourseAudioModel genAudioModel() {
            return new CourseAudioModel(getAudios(), getTypeDesc(), cover);
        }

        @Override
        public FullscreenVideoPlayerActivity.VideoInfoBean genVideoInfoBean() {
            return new FullscreenVideoPlayerActivity.VideoInfoBean().setTitle(getTypeDesc()).setUrl(getTellVideo());
        }
    }


    /**
     * in - {@link #TYPE_DESC_SONG} {@link #TYPE_DESC_INTERACT} {@link #TYPE_DESC_PARENTCHILD_TIME}
     */
    public static abstract class BaseAudioOrMiscellaneousItem extends BaseMediaItem {
        @SerializedName("day_id")
        private int dayId;

        @SerializedName("subsection_id")
        private int subsectionId;

        private String names; // 标题

        private String desc;

        private String url; // 音频地址

        private String cover; // 封面

        private int type;

        private int types;

        public int getDayId() {
            return dayId;
        }

        public int getSubsectionId() {
            return subsectionId;
        }

        public String getNames() {
            return names;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getTypes() {
            return types;
        }

        @Override
        public boolean isAudios() {
            return !TextUtils.isEmpty(url);
        }

        /**
         * These items never report video, and genVideoInfoBean returns null to match.
         */
        @Override
        public boolean isVideos() {
            return false;
        }

        @Override
        public String getCover() {
            return cover;
        }

        /**
         * desc wins when non-empty, otherwise names; the audio model below always takes names as
         * its title.
         */
        @Override
        public String getTitle() {
            return TextUtils.isEmpty(desc) ? names : desc;
        }

        @Override
        public CourseAudioModel genAudioModel() {
            return new CourseAudioModel(url, names, cover);
        }

        @Override
        public FullscreenVideoPlayerActivity.VideoInfoBean genVideoInfoBean() {
            return null;
        }
    }


    /**
     * in - {@link #TYPE_DESC_COURSE}
     */
    public static class Course extends CourseItem {
        @SerializedName("day_id")
        private int dayId;

        @SerializedName("subsection_id")
        private int subsectionId;

        private String names; // 标题

        private String cover; // 封面

        private String desc;

        private String url;

        private int type;

        private int types;

        private CourseDataBean courseData;

        public int getDayId() {
            return dayId;
        }

        public int getSubsectionId() {
            return subsectionId;
        }

        public String getNames() {
            return names;
        }

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getTypes() {
            return types;
        }

        public CourseDataBean getCourseData() {
            return courseData;
        }

        /**
         * Course extends CourseItem directly, so it has no audio or video model. When a Course
         * opens a reading group, its courseData title heads that group.
         */
        @Override
        public String getClassifyName() {
            return "阅读";
        }

        public static class CourseDataBean {
            private int cid;
            private String title;// 还能从这儿取标题
            private String cover;// 还能从这儿取封面
            private String subTitle;// 还能从这儿取副标题

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public int getCid() {
                return cid;
            }
        }
    }

    /**
     * Empty classify name: its group header shows the item's names as title instead.
     */
    public static class ParentchildTime extends BaseAudioOrMiscellaneousItem {
        @Override
        public String getClassifyName() {
            return "";
        }
    }

    public static class Interact extends BaseAudioOrMiscellaneousItem {

        @Override
        public String getClassifyName() {
            return "互动";
        }
    }

    public static class Song extends BaseAudioOrMiscellaneousItem {

        @Override
        public String getClassifyName() {
            return "儿歌";
        }
    }

    public static class ReadingExpand extends BaseSimpleMediaItem {
        @Override
        public String getClassifyName() {
            return "阅读";
        }
    }

    public static class KnowledgeBeforeReading extends BaseSimpleMediaItem {

        @Override
        public String getClassifyName() {
            return "阅读";
        }
    }

    public static class TrialReading extends BaseSimpleMediaItem {

        @Override
        public String getClassifyName() {
            return "阅读";
        }
    }

    public static class ListenStory extends BaseSimpleMediaItem {

        @Override
        public String getClassifyName() {
            return "阅读";
        }
    }

    /**
     * Built by the day list from the main book details, not parsed; it sits inside the reading
     * group and is indexed like a real item.
     */
    public static class BookReport extends CourseItem {
        private int bookId;
        private String cover;

        public BookReport(int bookId, String cover) {
            this.bookId = bookId;
            this.cover = cover;
        }

        public int getBookId() {
            return bookId;
        }

        public String getCover() {
            return cover;
        }

        @Override
        public String getClassifyName() {
            return "阅读"; // 总的分类为阅读
        }

        public String getTitle() {
            return TYPE_DESC_BOOK_REPORT;
        }
    }

    public static class RecordBook extends CourseItem {
        private String bookName;
        private int bookId;

        public RecordBook(String bookName, int bookId) {
            this.bookName = bookName;
            this.bookId = bookId;
        }

        public int getBookId() {
            return bookId;
        }

        /**
         * Trims the book name before placing it in the prompt; StringUtils.trim passes null
         * through.
         */
        public String getTitle() {
            return MessageFormat.format("宝宝喜欢《{0}》这本书吗？记录读书瞬间，保存成长每一步", StringUtils.trim(bookName));
        }

        @Override
        public String getClassifyName() {
            return "记录"; // 用于分类主题
        }
    }

    /**
     * Added to the day list only when weekDayId is 7.
     */
    public static class Summary extends CourseItem {
        private int weekId;

        public Summary(int weekId) {
            this.weekId = weekId;
        }

        /**
         * Overrides the inherited getter, so the week comes from the constructor, not from
         * setDayInfo; getWeekDayId still returns the value set there.
         */
        @Override
        public int getWeekId() {
            return weekId;
        }

        @Override
        public String getClassifyName() {
            return null;
        }
    }


    /**
     * Both constructors fix the audio type to "3", and that value is never written to the parcel.
     */
    public static final class CourseAudioModel implements IAudioModel, Parcelable {
        private String url; // 音频url
        private String title; // 标题
        private String cover; // 封面
        private String appParams_classify_;

        /**
         * Reads url, title and cover in the same order that writeToParcel writes them; changing
         * one order without the other swaps fields.
         */
        protected CourseAudioModel(Parcel in) {
            appParams_classify_ = "3";
            url = in.readString();
            title = in.readString();
            cover = in.readString();
        }

        public CourseAudioModel(String url, String title, String cover) {
            this.appParams_classify_ = "3";
            this.url = url;
            this.title = title;
            this.cover = cover;
        }

        @Override
        public String getAudioId() {
            return url;
        }

        @Override
        public String getAudioUrl() {
            return url;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubTitle() {
            return StringUtils.EMPTY;
        }

        @Override
        public String getCoverUrl() {
            return cover;
        }

        @Override
        public String getAudioType() {
            return appParams_classify_;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(title);
            dest.writeString(cover);
        }

        /**
         * Equality uses only the audio id (the URL) and the audio type, ignoring title and cover,
         * so two models with the same URL but different titles are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CourseAudioModel)) {
                return false;
            }

            CourseAudioModel rhs = (CourseAudioModel) obj;
            return new EqualsBuilder()
                    .append(getAudioId(), rhs.getAudioId())
                    .append(getAudioType(), rhs.getAudioType())
                    .isEquals();
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields as equals, which keeps the two methods consistent.
            return new HashCodeBuilder(17, 37)
                    .append(getAudioId())
                    .append(getAudioType())
                    .toHashCode();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this static creator to rebuild instances from a Parcel.
         */
        public static final Creator<CourseAudioModel> CREATOR = new Creator<CourseAudioModel>() {
            @Override
            public CourseAudioModel createFromParcel(Parcel in) {
                return new CourseAudioModel(in);
            }

            @Override
            public CourseAudioModel[] newArray(int size) {
                return new CourseAudioModel[size];
            }
        };
    }
}
