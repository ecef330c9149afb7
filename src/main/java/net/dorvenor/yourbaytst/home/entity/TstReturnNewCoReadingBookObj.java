/*
 * Holds the co-reading book list response. The generic payload of TstNetBaseObj is fixed to a list
 * of NewCoReadingBookModel, and Gson fills each model by field name. Each model adds two derived
 * views: a video flag read from a string code, and a list of recommendation lines parsed out of a
 * JSON string embedded in contentRecommend.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnNewCoReadingBookObj extends TstNetBaseObj<List<TstReturnNewCoReadingBookObj.NewCoReadingBookModel>> {

    public static class NewCoReadingBookModel {
        private int age;
        private int bookId;
        private String bookName;
        private String contentRecommend;
        private String coverUrl;
        private List<String> headImg;
        private int readTotal;
        /**
         * Kept as a string code rather than a boolean; hasVideo is the only reader that turns it
         * into a flag.
         */
        private String hasVideo;

        public int getAge() {
            return age;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getContentRecommend() {
            return contentRecommend;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public List<String> getHeadImg() {
            return headImg;
        }

        public int getReadTotal() {
            return readTotal;
        }

        public boolean hasVideo() {
            // True only for the exact string "1"; null, "0", "true" or " 1" all give false.
            return TextUtils.equals(hasVideo, "1");
        }

        public List<String> getContentRecommendList() {
            // A new list is built on every call, so callers may modify it without touching the
            // model.
            List<String> retList = new ArrayList<>();
            // Null or empty text returns the empty list before any JSON parsing is attempted.
            if (TextUtils.isEmpty(contentRecommend)) {
                return retList;
            }

            ArrayList<Map<String, String>> list =
                    GsonUtils.getInstance().fromJson(contentRecommend, new TypeToken<ArrayList<Map<String, String>>>() {
                    }.getType());
            // Example: [{"content_recommend":"A"},{"x":"B"},null] yields ["A"]; null maps and maps
            // without the key are skipped, and a present key with a null value adds null.
            for (Map<String, String> oneRecommendMap : list) {
                if (oneRecommendMap != null && oneRecommendMap.containsKey("content_recommend")) {
                    retList.add(oneRecommendMap.get("content_recommend"));
                }
            }

            return retList;
        }

    }

}
