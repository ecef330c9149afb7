/*
 * Describes a recommended book-sheet list response whose payload is a list of RecommendBookSheet,
 * each holding an id, title, cover image, one-line description and read and book counts.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnRecommendBookSheetObj extends TstNetBaseObj<List<TstReturnRecommendBookSheetObj.RecommendBookSheet>> {

    public static class RecommendBookSheet {
        private int id;
        private String title;
        @SerializedName("coverimage")
        private String contentImg;
        @SerializedName("one_word")
        private String desc;
        @SerializedName("read_count")
        private int readCount;
        @SerializedName("book_count")
        private int bookCount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContentImg() {
            return contentImg;
        }

        public String getDesc() {
            return desc;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getBookCount() {
            return bookCount;
        }
    }
}
