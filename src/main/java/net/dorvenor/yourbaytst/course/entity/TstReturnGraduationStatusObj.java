/*
 * Models the graduation status: whether a certificate is shown, whether it was earned, and its
 * link. Gson fills the three strings, and the Parcelable methods write and read them in one fixed
 * order. Two accessors turn the server's string flags into booleans.
 */
package net.dorvenor.yourbaytst.course.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnGraduationStatusObj extends TstNetBaseObj<TstReturnGraduationStatusObj.GraduationStatusModel> {

    public static class GraduationStatusModel implements Parcelable {
        private String visible;
        private String completed;
        private String url;

        protected GraduationStatusModel(Parcel in) {
            visible = in.readString();
            completed = in.readString();
            url = in.readString();
        }

        public static final Creator<GraduationStatusModel> CREATOR = new Creator<GraduationStatusModel>() {
            @Override
            public GraduationStatusModel createFromParcel(Parcel in) {
                return new GraduationStatusModel(in);
            }

            @Override
            public GraduationStatusModel[] newArray(int size) {
                return new GraduationStatusModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(visible);
            parcel.writeString(completed);
            parcel.writeString(url);
        }

        public GraduationStatusModel() {
        }

        public boolean certificationVisible() {
            // Only the exact string "YES" gives true; null, "NO" or "yes" give false, since
            // TextUtils.equals is null-safe and case-sensitive. gotCertification applies the same
            // rule to completed.
            return TextUtils.equals("YES", visible);
        }

        public boolean gotCertification() {
            return TextUtils.equals("YES", completed);
        }

        public String getCertificationUrl() {
            return url;
        }
    }
}
