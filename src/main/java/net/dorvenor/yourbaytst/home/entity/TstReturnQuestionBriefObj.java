/*
 * Describes the payload of a reading-question list response, with the base response type
 * parameterized by QuestionListModel, whose array holds QuestionModel entries. Each QuestionModel
 * turns its read-step code into three boolean checks. It gives Diffable the equality and
 * identifier used for list diffing. It can be written to and rebuilt from an Android Parcel, which
 * is read back strictly in write order.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrelor.commonLib.common.utils.ListUtils;
import com.renbelor.oneadapter.external.interfaces.Diffable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 阅读问题返回内容
 * <ul>
 * Pair<msg,array> = <String,List<QuestionModel>>
 * </ul>
 */
public class TstReturnQuestionBriefObj extends TstNetBaseObj<TstReturnQuestionBriefObj.QuestionListModel> {

    public static class QuestionListModel {
        private List<QuestionModel> array;

        /**
         * When ListUtils.isEmpty reports the list empty, this returns a new ArrayList that is not
         * stored, so items added to it are lost. Otherwise it returns the parsed list itself, and
         * changes to it persist.
         */
        public List<QuestionModel> getArray() {
            return ListUtils.isEmpty(array) ? new ArrayList<>() : array;
        }
    }

    public static class QuestionModel implements Diffable, Parcelable {
        private int q_id;
        private String description;
        private int funCnt;
        private int uptimes;
        private String latestBookName;
        private int readStep;
        private int readUserCnt;

        /**
         * Reads fields in exactly the order writeToParcel writes them: int, String, int, int,
         * String, int, int. Moving or adding a field on only one side shifts every later read.
         */
        public QuestionModel(Parcel in) {
            q_id = in.readInt();
            description = in.readString();
            funCnt = in.readInt();
            uptimes = in.readInt();
            latestBookName = in.readString();
            readStep = in.readInt();
            readUserCnt = in.readInt();
        }

        /**
         * Codes for readStep; a value outside 0 to 2 makes all three readStep checks below return
         * false.
         */
        public static final int READ_STEP_UNSTART = 0;
        public static final int READ_STEP_READING = 1;
        public static final int READ_STEP_FINISH = 2;

        public int getQId() {
            return q_id;
        }

        public String getDescription() {
            return description;
        }

        public int getFunCnt() {
            return funCnt;
        }

        public int getUptimes() {
            return uptimes;
        }

        public String getLatestBookName() {
            return latestBookName;
        }

        public int getReadStep() {
            return readStep;
        }

        public int getReadUserCnt() {
            return readUserCnt;
        }

        public boolean readStepFinished() {
            return readStep == READ_STEP_FINISH;
        }

        public boolean readStepInReading() {
            return readStep == READ_STEP_READING;
        }

        public boolean readStepUnStart() {
            return readStep == READ_STEP_UNSTART;
        }

        /**
         * Content sameness is full equals, which compares q_id, funCnt, uptimes, readStep,
         * description and latestBookName but not readUserCnt, so a change only in readUserCnt
         * counts as unchanged content.
         */
        @Override
        public boolean areContentTheSame(Object o) {
            return this.equals(o);
        }

        /**
         * The identifier is hashCode widened to long and built from the same six fields as equals.
         * An edit to any of them, for example funCnt going from 3 to 4, usually gives the item a
         * different identifier even though q_id stays the same.
         */
        @Override
        public long getUniqueIdentifier() {
            return this.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) return true;
            if(!(o instanceof QuestionModel)) return false;
            QuestionModel that = (QuestionModel) o;
            return q_id == that.q_id &&
                    getFunCnt() == that.getFunCnt() &&
                    getUptimes() == that.getUptimes() &&
                    getReadStep() == that.getReadStep() &&
                    Objects.equals(getDescription(), that.getDescription()) &&
                    Objects.equals(getLatestBookName(), that.getLatestBookName());
        }

        @Override
        public int hashCode() {
            return Objects.hash(q_id, getDescription(), getFunCnt(), getUptimes(), getLatestBookName(), getReadStep());
        }

        /**
         * Android uses CREATOR to rebuild instances from a Parcel through the constructor above
         * and to allocate typed arrays.
         */
        public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
            @Override
            public QuestionModel createFromParcel(Parcel in) {
                return new QuestionModel(in);
            }

            @Override
            public QuestionModel[] newArray(int size) {
                return new QuestionModel[size];
            }
        };

        /**
         * Returns 0 since no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(q_id);
            dest.writeString(description);
            dest.writeInt(funCnt);
            dest.writeInt(uptimes);
            dest.writeString(latestBookName);
            dest.writeInt(readStep);
            dest.writeInt(readUserCnt);
        }
    }
}
