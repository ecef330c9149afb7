/*
 * Models the course media list that Gson parses from JSON: TstNetBaseObj is parameterized with
 * CourseMediaListModel, whose array has one CourseMediaModel per lesson. Some fields accept
 * alternate JSON keys. Both classes are Parcelable, so a list or a single item can pass through
 * Android parcels. CourseMediaModel also feeds the audio player through IAudioModel, and its
 * equality is keyed on the audio id and audio type.
 */
package net.dorvenor.yourbaytst.course.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class TstReturnCourseMediaObj extends TstNetBaseObj<TstReturnCourseMediaObj.CourseMediaListModel> {

    public static class CourseMediaListModel implements Parcelable {
        /**
         * Stays null when the JSON has no array or a null list was parceled; getArray hides that
         * from callers.
         */
        private List<CourseMediaModel> array;

        public CourseMediaListModel() {
        }

        protected CourseMediaListModel(Parcel in) {
            array = in.createTypedArrayList(CourseMediaModel.CREATOR);
        }

        public static final Creator<CourseMediaListModel> CREATOR = new Creator<CourseMediaListModel>() {
            @Override
            public CourseMediaListModel createFromParcel(Parcel in) {
                return new CourseMediaListModel(in);
            }

            @Override
            public CourseMediaListModel[] newArray(int size) {
                return new CourseMediaListModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(array);
        }

        public List<CourseMediaModel> getArray() {
            // Never returns null: a missing list yields a new empty list that is not stored, so
            // adding to it changes nothing.
            return array == null ? new ArrayList<>() : array;
        }
    }

    @SuppressWarnings("all")
    public static class CourseMediaModel implements Parcelable, IAudioModel {
        /**
         * Audio type for the player, equals and hashCode. It is not parceled, but the initializer
         * runs in both constructors, so an unparceled item always reads "2".
         */
        private String appParams_classify_ = "2";
        /**
         * Gson accepts "subsection_id" or "subid"; if both appear, the one parsed last wins. This
         * value is also the audio id.
         */
        @SerializedName(alternate = { "subid" }, value = "subsection_id")
        private String subsection_id;
        private String courseId;
        private String name;
        @SerializedName(alternate = { "play_cnt" }, value = "playCnt")
        private String playCnt;
        @SerializedName(alternate = { "start_time" }, value = "startTime")
        private String startTime;
        /**
         * Compared with TYPE_AUDIO (1) and TYPE_VIDEO (2); any other value, such as the default 0,
         * makes isAudio and isVideo both false.
         */
        private int type;
        private String src;
        private String srcName;
        private int isAudition;
        private String isLatestLearn;
        @SerializedName("cover")
        private String coverUrl;
        private String courseName;
        private TstReturnCourseDetailsObj.CourseBuyInfo courseBuyInfo;

        /**
         * Reads fields in the exact order writeToParcel writes them; changing one side alone
         * shifts every later field.
         */
        protected CourseMediaModel(Parcel in) {
            subsection_id = in.readString();
            courseId = in.readString();
            name = in.readString();
            playCnt = in.readString();
            startTime = in.readString();
            type = in.readInt();
            src = in.readString();
            srcName = in.readString();
            isAudition = in.readInt();
            isLatestLearn = in.readString();
            coverUrl = in.readString();
            courseName = in.readString();
            // The CourseBuyInfo class loader lets the nested parcelable be resolved; a null
            // written by writeParcelable reads back as null.
            courseBuyInfo = in.readParcelable(TstReturnCourseDetailsObj.CourseBuyInfo.class.getClassLoader());
        }

        public static final Creator<CourseMediaModel> CREATOR = new Creator<CourseMediaModel>() {
            @Override
            public CourseMediaModel createFromParcel(Parcel in) {
                return new CourseMediaModel(in);
            }

            @Override
            public CourseMediaModel[] newArray(int size) {
                return new CourseMediaModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(subsection_id);
            parcel.writeString(courseId);
            parcel.writeString(name);
            parcel.writeString(playCnt);
            parcel.writeString(startTime);
            parcel.writeInt(type);
            parcel.writeString(src);
            parcel.writeString(srcName);
            parcel.writeInt(isAudition);
            parcel.writeString(isLatestLearn);
            parcel.writeString(coverUrl);
            parcel.writeString(courseName);
            parcel.writeParcelable(courseBuyInfo, i);
        }

        public CourseMediaModel() {
        }

        public String getSubsectionId() {
            return subsection_id;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getName() {
            return name;
        }

        public String getPlayCnt() {
            return playCnt;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public static final int TYPE_AUDIO = 1;

        public boolean isAudio() {
            return type == TYPE_AUDIO;
        }

        public static final int TYPE_VIDEO = 2;

        public boolean isVideo() {
            return type == TYPE_VIDEO;
        }

        public String getSrc() {
            return src;
        }

        public String getSrcName() {
            return srcName;
        }

        public boolean isLatestLearn() {
            // Null-safe and case-sensitive: only the exact string "YES" is true, so null or "yes"
            // give false.
            return TextUtils.equals(isLatestLearn, "YES");
        }

        /**
         * 是否可以试看/试听
         */
        public boolean canFreeVisit() {
            // Any non-zero value allows a trial: experience audio (1), experience video (2), free
            // (3) and unlisted values alike.
            return isAudition != 0;//IS_AUDITION_NOT_EXPERIENCE
        }

        public static final int IS_AUDITION_NOT_EXPERIENCE = 0;
        public static final int IS_AUDITION_EXPERIENCE_AUDIO = 1;
        public static final int IS_AUDITION_EXPERIENCE_VIDEO = 2;
        public static final int IS_AUDITION_FREE = 3;

        public boolean isExperienceAudio() {
            return isAudition == IS_AUDITION_EXPERIENCE_AUDIO;
        }

        public boolean isExperienceVideo() {
            return isAudition == IS_AUDITION_EXPERIENCE_VIDEO;
        }

        @Override
        public String getAudioId() {
            // The subsection id identifies the item to the player, matching the key that equals
            // uses.
            return getSubsectionId();
        }

        @Override
        public String getAudioUrl() {
            return getSrc();
        }

        @Override
        public String getTitle() {
            // The player's title is the course name and its subtitle the lesson name, so the
            // course name has to come from JSON or setCourseName for a title to show.
            return getCourseName();
        }

        @Override
        public String getSubTitle() {
            return getName();
        }

        @Override
        public String getCoverUrl() {
            return coverUrl;
        }

        public CourseMediaModel setCoverUrlWhenEmpty(String coverUrl) {
            // TextUtils.isEmpty treats null and "" alike, so a cover from JSON is kept and only a
            // missing one is filled; returns this for chaining.
            if (TextUtils.isEmpty(this.coverUrl)) {
                this.coverUrl = coverUrl;
            }
            return this;
        }

        @Override
        public String getAudioType() {
            return appParams_classify_;
        }

        public CourseMediaModel setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public String getCourseName() {
            return courseName;
        }

        public CourseMediaModel setCourseName(String courseName) {
            this.courseName = courseName;
            return this;
        }

        public TstReturnCourseDetailsObj.CourseBuyInfo getCourseBuyInfo() {
            return courseBuyInfo;
        }

        public CourseMediaModel setCourseBuyInfo(TstReturnCourseDetailsObj.CourseBuyInfo courseBuyInfo) {
            this.courseBuyInfo = courseBuyInfo;
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof accepts subclasses, so a CourseSectionDetailsModel can equal a plain
            // CourseMediaModel with the same id and type.
            if (!(obj instanceof CourseMediaModel)) {
                return false;
            }
            CourseMediaModel another = (CourseMediaModel) obj;
            // Only audio id and audio type are compared, so two items for the same subsection are
            // equal even if names, sources or buy info differ; hashCode hashes the same two values
            // to stay consistent.
            return new EqualsBuilder()
                    .append(getAudioId(), another.getAudioId())
                    .append(getAudioType(), another.getAudioType())
                    .isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder(17, 37)
                    .append(getAudioId())
                    .append(getAudioType())
                    .toHashCode();
        }
    }
}
