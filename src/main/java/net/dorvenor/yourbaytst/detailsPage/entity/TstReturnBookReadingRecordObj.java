/*
 * Models a list of reading records, each extending BaseCommentModel with a book id, a star count
 * and a JSON string of image URLs. BookReadingRecordList is the type argument given to
 * TstNetBaseObj. Each record passes through a Parcel with the base fields first and its own three
 * after them.
 */
package net.dorvenor.yourbaytst.detailsPage.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.BaseCommentModel;
import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnBookReadingRecordObj extends TstNetBaseObj<TstReturnBookReadingRecordObj.BookReadingRecordList> {

    public static class BookReadingRecordList {
        private List<BookReadingRecordModel> array;

        /**
         * Returns the stored list itself, not a copy, and it is null if nothing ever assigned it.
         */
        public List<BookReadingRecordModel> getArray() {
            return array;
        }
    }

    public static class BookReadingRecordModel extends BaseCommentModel {

        private String bookId;
        private int star;
        private String images;

        public String getBookId() {
            return bookId;
        }

        @Override
        public String getCreatedTime() {
            // Overrides the base getter so that every call sends the inherited createdTime through
            // TimeUtils.convert instead of returning it raw.
            return TimeUtils.convert(createdTime, "yyyy-MM-dd");
        }

        public int getStar() {
            return star;
        }

        public List<String> getImageUrlList() {
            // A null or empty images string gives a fresh empty list, so callers can iterate
            // without checking for null.
            if (TextUtils.isEmpty(images)) {
                return new ArrayList<>();
            } else {
                // images is a JSON object mapping index to image URL
                HashMap<Integer, String> imageMap = GsonUtils.getInstance().fromJson(images, new TypeToken<HashMap<Integer, String>>() {
                }.getType());
                // The values come out in HashMap iteration order, which is not bound to the order
                // of keys in the JSON text, and they are copied into a new list.
                return new ArrayList<>(imageMap.values());
            }
        }

        protected BookReadingRecordModel(Parcel in) {
            // Base fields are read before this class's own, as writeToParcel writes them. Reading
            // bookId, star and images in another order would shift every value.
            super(in);
            bookId = in.readString();
            star = in.readInt();
            images = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(bookId);
            dest.writeInt(star);
            dest.writeString(images);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<BookReadingRecordModel> CREATOR = new Parcelable.Creator<BookReadingRecordModel>() {
            @Override
            public BookReadingRecordModel createFromParcel(Parcel in) {
                return new BookReadingRecordModel(in);
            }

            @Override
            public BookReadingRecordModel[] newArray(int size) {
                return new BookReadingRecordModel[size];
            }
        };
    }


}
