/*
 * Response type for a course comment list whose payload returns the comments as a non-null list;
 * each comment extends BaseCommentModel with a subName string that is written to a Parcel after
 * the base fields.
 */
package net.dorvenor.yourbaytst.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.BaseCommentModel;
import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnCourseCommentObj extends TstNetBaseObj<TstReturnCourseCommentObj.CourseCommentListModel> {
    public static class CourseCommentListModel {
        private List<CourseCommentModel> array;
        public List<CourseCommentModel> getArray() {
            // A null or empty array yields a new empty list, so callers can iterate without a null
            // check, but items added to that returned list are not stored.
            return ListUtils.isEmpty(array) ? new ArrayList<>() : array;
        }
    }

    public static class CourseCommentModel extends BaseCommentModel {
        private String subName;

        protected CourseCommentModel(Parcel in) {
            super(in);
            // subName is read after the base class's fields, in the same order that writeToParcel
            // writes it; changing only one side would misalign the fields.
            subName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(subName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Parcel rebuild comments through the protected Parcel constructor.
         */
        public static final Parcelable.Creator<CourseCommentModel> CREATOR = new Parcelable.Creator<CourseCommentModel>() {
            @Override
            public CourseCommentModel createFromParcel(Parcel in) {
                return new CourseCommentModel(in);
            }

            @Override
            public CourseCommentModel[] newArray(int size) {
                return new CourseCommentModel[size];
            }
        };

        public String getSubName() {
            return subName;
        }
    }
}
