/*
 * Describes books liked by people who liked a given book: a wrapper holding the book list, and
 * per-book entries that implement the oneadapter Diffable interface and Serializable. Identity,
 * equality and content sameness all come down to book_id alone, so two entries with the same
 * book_id count as the same, unchanged item.
 */
package net.dorvenor.yourbaytst.detailsPage.entity;

import android.text.TextUtils;

import com.renbelor.oneadapter.external.interfaces.Diffable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * TstReturnOtherLikesBookListObj.
 * <p>
 * Description：其他喜欢此书的人还喜欢这些书 列表
 */
public class TstReturnOtherLikesBookListObj extends TstNetBaseObj<TstReturnOtherLikesBookListObj.OtherLikesBookListModel> {

    public static class OtherLikesBookListModel {
        private List<OtherLikesBookModel> books;

        public List<OtherLikesBookModel> getBooks() {
            // A missing list gives a new empty list on each call instead of null. That list is not
            // stored, so adding to it does not change the model.
            return books == null ? new ArrayList<>() : books;
        }
    }

    public static class OtherLikesBookModel implements Diffable, Serializable {
        private String brief, cover_url, cover_photo, author, isbn, recommendation, title, top_recommend, name, roleName;
        private int class_id, book_id, publishhouse_id, id, age;
        private String hasVideo;

        public String getBrief() {
            return brief;
        }

        public String getCoverUrl() {
            return cover_url;
        }

        public String getCoverPhoto() {
            return cover_photo;
        }

        public String getAuthor() {
            return author;
        }

        public int getClassId() {
            return class_id;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getRecommendation() {
            return recommendation;
        }

        public int getBookId() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public int getPublishhouseId() {
            return publishhouse_id;
        }

        public String getTopRecommend() {
            return top_recommend;
        }

        public String getName() {
            return name;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getId() {
            return id;
        }

        public int getAge() {
            return age;
        }

        public boolean hasVideo() {
            // Only the exact string "1" means a video is present. Null, "0" or any other text
            // gives false.
            return TextUtils.equals(hasVideo, "1");
        }

        @Override
        public boolean areContentTheSame(Object o) {
            // Delegates to equals, which compares only book_id. An entry with the same book_id but
            // a changed title or cover is therefore reported as unchanged content.
            return equals(o);
        }

        @Override
        public long getUniqueIdentifier() {
            // Objects.hash(book_id) equals 31 + book_id, widened to long, so book_id 42 gives 73.
            // Distinct book_id values always give distinct identifiers, because adding 31 is
            // one-to-one even when it wraps past Integer.MAX_VALUE.
            return hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            OtherLikesBookModel that = (OtherLikesBookModel) o;
            // The getClass check keeps subclass instances from comparing equal. After that, only
            // book_id decides.
            return book_id == that.book_id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(book_id);
        }
    }
}
