/*
 * Holds the list of playable-book items returned by the server. Gson binds each item, and several
 * JSON keys map to fields with different names.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 获取“会播放的书”列表
 */
public class TstReturnPlayListObj extends TstNetBaseObj<List<TstReturnPlayListObj.PlayListModel>> {

    public static class PlayListModel {

        /**
         * total : 12
         * title : 迪斯尼双语启蒙
         * one_word : O(∩_∩)O哈哈哈~
         * id : 12
         */

        private int total;
        /**
         * The cover_img and content_img keys fill the two image URL fields.
         */
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("content_img")
        private String contentImg;
        private String title;
        @SerializedName("one_word")
        private String desc;
        private int id;

        /**
         * Returns the total field under the name getTotalCount.
         */
        public int getTotalCount() {
            return total;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getContentImg() {
            return contentImg;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

    }

}
