/*
 * Models a response whose payload is a list of books, each field mapped from either of two JSON
 * key spellings so one class reads both response shapes. BookModel also decodes recommendation
 * text stored as a JSON string into a list, turns the string video flag into a boolean, and keeps
 * a shown flag that callers set with setHasShown and read with hasShown.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnBookObj extends TstNetBaseObj<List<TstReturnBookObj.BookModel>> {

    public static class BookModel {

        /**
         * Gson accepts the primary name or the alternate; if both keys appear, the one processed
         * last wins, and 0 remains when neither is present.
         */
        @SerializedName(value = "bookId", alternate = "book_id")
        private int bookId = 0;               //图书id
        @SerializedName(value = "coverUrl", alternate = "cover_photo")
        private String coverUrl;          //图书封面url
        @SerializedName(value = "bookName", alternate = "title")
        private String bookName;
        /**
         * Filled from the JSON key roleName, not from a key matching the field name.
         */
        @SerializedName("roleName")
        private String publishHouseName; //出版社
        @SerializedName(value = "bookAuthor", alternate = "author")
        private String bookAuthor;    //所有作者
        @SerializedName(value = "contentRecommend", alternate = "recommendation")
        private String contentRecommend;    //推荐语
        @SerializedName("top_recommend")
        private String topRecommend;    //书本魔力id
        private String hasVideo;
        private String brief;
        private List<String> classifyDesc;
        private int age;
        /**
         * Starts false for each new model; only setHasShown changes it, and nothing resets it to
         * false.
         */
        private boolean _hasShown = false;

        public String getFirstClassifyDesc() {
            // Returns the first category label, or null when ListUtils reports the list empty.
            return hasClassifyDesc() ? classifyDesc.get(0) : null;
        }

        public boolean hasClassifyDesc() {
            return !ListUtils.isEmpty(classifyDesc);
        }

        public List<String> getContentRecommendList() {
            List<String> recommendLists = new ArrayList<>();
            if (!TextUtils.isEmpty(contentRecommend)) {
                // contentRecommend holds a JSON array of objects; for [{content_recommend: A}, {x:
                // B}] the result is [A], since null items and items lacking that key are skipped.
                List<Map<String, String>> listStr = GsonUtils.getInstance().fromJson(contentRecommend, new TypeToken<ArrayList<Map<String, String>>>() {
                }.getType());
                for (Map<String, String> item : listStr) {
                    if (item != null && item.containsKey("content_recommend")) {
                        recommendLists.add(item.get("content_recommend"));
                    }
                }
            }
            // A null or empty contentRecommend yields an empty list rather than null.
            return recommendLists;
        }

        public void setHasShown() {
            _hasShown = true;
        }

        public boolean hasShown() {
            return _hasShown;
        }

        public String getBrief() {
            return brief;
        }

        public String getTopRecommend() {
            return topRecommend;
        }

        public String getBookAuthor() {
            return bookAuthor;
        }

        public boolean hasVideo() {
            // Only the exact string 1 counts as having video; null, empty or any other value gives
            // false.
            return TextUtils.equals(hasVideo, "1");
        }

        public String getPublishHouseName() {
            return publishHouseName;
        }

        public String getBookName() {
            return bookName;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookCoverUrl() {
            return coverUrl;
        }
    }
}
