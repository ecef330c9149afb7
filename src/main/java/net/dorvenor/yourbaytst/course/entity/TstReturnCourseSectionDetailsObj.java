/*
 * Models a section details list whose items reuse every field of the course media model and add a
 * description and a comment list. Gson fills both levels from JSON. The item class extends the
 * media model's parcel format by appending its two fields after the parent's.
 */
package net.dorvenor.yourbaytst.course.entity;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 结构同CourseMediaModel
 */
public class TstReturnCourseSectionDetailsObj extends TstNetBaseObj<TstReturnCourseSectionDetailsObj.CourseSectionDetailsListModel> {

    @SuppressWarnings("all")
    public static class CourseSectionDetailsListModel {
        private List<CourseSectionDetailsModel> array;

        public List<CourseSectionDetailsModel> getArray() {
            // Never null: a missing array yields a fresh empty list that is not kept.
            return array == null ? new ArrayList<>() : array;
        }
    }

    @SuppressWarnings("all")
    public static class CourseSectionDetailsModel extends TstReturnCourseMediaObj.CourseMediaModel {
        private String desc;
        private TstReturnCourseDetailsObj.CommentListModel commentList;

        public CourseSectionDetailsModel() {
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The parent's fields go first so the parcel constructor can call super(in) and then
            // read desc and commentList in the same order.
            super.writeToParcel(parcel, i);
            parcel.writeString(desc);
            parcel.writeParcelable(commentList, i);
        }

        protected CourseSectionDetailsModel(Parcel in) {
            super(in);
            desc = in.readString();
            commentList = in.readParcelable(TstReturnCourseDetailsObj.CommentListModel.class.getClassLoader());
            // Guarantees a non-null comment list after unparceling; getCommentList applies the
            // same rule lazily for Gson-built objects.
            if (commentList == null) {
                commentList = new TstReturnCourseDetailsObj.CommentListModel();
            }
        }

        public static final Creator<CourseSectionDetailsModel> CREATOR = new Creator<CourseSectionDetailsModel>() {
            @Override
            public CourseSectionDetailsModel createFromParcel(Parcel in) {
                return new CourseSectionDetailsModel(in);
            }

            @Override
            public CourseSectionDetailsModel[] newArray(int size) {
                return new CourseSectionDetailsModel[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public TstReturnCourseDetailsObj.CommentListModel getCommentList() {
            if (commentList == null) {
                commentList = new TstReturnCourseDetailsObj.CommentListModel();
            }
            return commentList;
        }
    }
}
