/*
 * Holds a page of nearby libraries: a wrapper with total and returned counts, and per-library
 * entries whose coordinates are kept as strings and whose distance can be set after loading. Both
 * classes are Parcelable. The wrapper writes its two counts and then the entries as a typed list,
 * which NearbyLibModel.CREATOR rebuilds. NearbyLibListModel is the type argument given to
 * TstNetBaseObj.
 */
package net.dorvenor.yourbaytst.detailsPage.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnNearbyLibObj extends TstNetBaseObj<TstReturnNearbyLibObj.NearbyLibListModel> {

    public static class NearbyLibListModel implements Parcelable {
        /**
         * The Gson annotation maps this to the JSON key total_records, and the next field maps to
         * records_returned.
         */
        @SerializedName("total_records")
        private int totalRecords;
        @SerializedName("records_returned")
        private int recordsReturned;

        /**
         * This field has no SerializedName, so its JSON key is the field name exactly, capital J
         * included.
         */
        private List<NearbyLibModel> Jglist;

        public int getTotalRecords() {
            return totalRecords;
        }

        public int getRecordsReturned() {
            return recordsReturned;
        }

        public List<NearbyLibModel> getJglist() {
            return Jglist;
        }

        /**
         * Replaces the list reference and returns this so calls can be chained. The list is not
         * copied.
         */
        public NearbyLibListModel setJglist(List<NearbyLibModel> list) {
            this.Jglist = list;
            return this;
        }

        protected NearbyLibListModel(Parcel in) {
            totalRecords = in.readInt();
            recordsReturned = in.readInt();
            // Must come after the two ints, in the order writeToParcel used. A null list written
            // by writeTypedList comes back as null here, not as an empty list.
            Jglist = in.createTypedArrayList(NearbyLibModel.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalRecords);
            dest.writeInt(recordsReturned);
            dest.writeTypedList(Jglist);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NearbyLibListModel> CREATOR = new Creator<NearbyLibListModel>() {
            @Override
            public NearbyLibListModel createFromParcel(Parcel in) {
                return new NearbyLibListModel(in);
            }

            @Override
            public NearbyLibListModel[] newArray(int size) {
                return new NearbyLibListModel[size];
            }
        };
    }

    public static class NearbyLibModel implements Parcelable {
        private int jgid;
        private String title;
        private String fudd;
        private String desc;
        /**
         * Coordinates stay as the raw strings and are parsed by the getters below.
         */
        private String longitude;
        private String latitude;
        private String fudh;
        private double distance;

        public int getJgid() {
            return jgid;
        }

        public String getTitle() {
            return title;
        }

        public String getFudd() {
            return fudd;
        }

        public String getDesc() {
            return desc;
        }

        public double getLongitude() {
            // Parses on every call. Null or empty gives 0.0. Otherwise "121.5" gives 121.5, while
            // text such as "n/a" makes Double.parseDouble throw NumberFormatException. The
            // latitude getter follows the same rules.
            return TextUtils.isEmpty(longitude) ? 0.0 : Double.parseDouble(longitude);
        }

        public double getLatitude() {
            return TextUtils.isEmpty(latitude) ? 0.0 : Double.parseDouble(latitude);
        }

        public String getFudh() {
            return fudh;
        }

        public double getDistance() {
            return distance;
        }

        /**
         * Lets a distance computed elsewhere be stored while chaining. The value also travels
         * through the Parcel.
         */
        public NearbyLibModel setDistance(double distance) {
            this.distance = distance;
            return this;
        }

        protected NearbyLibModel(Parcel in) {
            // Reads the eight fields in exactly the order writeToParcel writes them. A change on
            // one side must be matched on the other.
            jgid = in.readInt();
            title = in.readString();
            fudd = in.readString();
            desc = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            fudh = in.readString();
            distance = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(jgid);
            dest.writeString(title);
            dest.writeString(fudd);
            dest.writeString(desc);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(fudh);
            dest.writeDouble(distance);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NearbyLibModel> CREATOR = new Creator<NearbyLibModel>() {
            @Override
            public NearbyLibModel createFromParcel(Parcel in) {
                return new NearbyLibModel(in);
            }

            @Override
            public NearbyLibModel[] newArray(int size) {
                return new NearbyLibModel[size];
            }
        };
    }

}
