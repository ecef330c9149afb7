/*
 * Holds the room's live counters, the heart count and the user count, parsed from heart_count and
 * user_count and passed as a Parcel. incHeartCnt raises the heart count locally, and
 * getFormatHeartCnt shortens it for display.
 */
package net.dorvenor.yourbaytst.live.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnLiveRoomDataInfoObj extends TstNetBaseObj<TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel> {

    public static final class LiveRoomDataInfoModel implements Parcelable {
        @SerializedName("heart_count")
        private int heartCnt;
        @SerializedName("user_count")
        private int userCnt;

        public int getHeartCnt() {
            return heartCnt;
        }

        /**
         * Below 1000 it returns the plain number, and below 10000 it returns thousands with one
         * decimal and a k suffix, so 1500 gives 1.5k. Larger counts are shown in units of ten
         * thousand with a w suffix, so 12345 gives 1.2w. String.format uses the default locale, so
         * the decimal separator can differ.
         */
        public String getFormatHeartCnt() {
            if (heartCnt < 1000) {
                return String.valueOf(heartCnt);
            }
            if (heartCnt < 10000) {
                return String.format("%.1fk", heartCnt / 1000F);
            }
            return String.format("%.1fw", heartCnt / 10000F);
        }

        public void incHeartCnt() {
            heartCnt++;
        }

        public int getUserCnt() {
            return userCnt;
        }

        public LiveRoomDataInfoModel setHeartCnt(int heartCnt) {
            this.heartCnt = heartCnt;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.heartCnt);
            dest.writeInt(this.userCnt);
        }

        protected LiveRoomDataInfoModel(Parcel in) {
            this.heartCnt = in.readInt();
            this.userCnt = in.readInt();
        }

        public static final Creator<LiveRoomDataInfoModel> CREATOR = new Creator<LiveRoomDataInfoModel>() {
            @Override
            public LiveRoomDataInfoModel createFromParcel(Parcel source) {
                return new LiveRoomDataInfoModel(source);
            }

            @Override
            public LiveRoomDataInfoModel[] newArray(int size) {
                return new LiveRoomDataInfoModel[size];
            }
        };
    }
}
