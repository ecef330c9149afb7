/*
 * Models the "my" page configuration: a top row of icons plus named groups, each group holding its
 * own icon list, and each icon carrying a title, subtitle, icon, url and show flag. Lombok's @Data
 * adds setters, equals, hashCode and toString, and leaves the hand-written getters in place. The
 * has checks let callers skip sections whose lists are empty.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

import lombok.Data;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

import org.apache.commons.lang3.StringUtils;

public class TstReturnMyPageConfObj extends TstNetBaseObj<TstReturnMyPageConfObj.MyPageConfData> {

    @Data
    public static class MyPageConfData {

        @SerializedName("topIconList")
        private List<FuncIconItem> topIconList;

        @SerializedName("funcIconGroupList")
        private List<FuncIconGroupList> funcIconGroupList;

        public List<FuncIconItem> getTopIconList() {
            return topIconList;
        }

        public List<FuncIconGroupList> getFuncIconGroupList() {
            return funcIconGroupList;
        }

        /**
         * Decided by ListUtils.notEmpty on the raw field, so a missing topIconList key and an
         * empty array both reach the same check.
         */
        public boolean hasTopIconList() {
            return ListUtils.notEmpty(topIconList);
        }

        public boolean hasFuncIconGroupList() {
            return ListUtils.notEmpty(funcIconGroupList);
        }
    }

    @Data
    public static class FuncIconGroupList {
        @SerializedName("name")
        private String name;

        @SerializedName("funcIconList")
        private List<FuncIconItem> funcIconList;

        public String getName() {
            return name;
        }

        public List<FuncIconItem> getFuncIconList() {
            return funcIconList;
        }
    }

    @Data
    public static class FuncIconItem {
        @SerializedName("title")
        private String title;

        @SerializedName("subTitle")
        private String subTitle;

        @SerializedName("icon")
        private String icon;

        @SerializedName("url")
        private String url;

        /**
         * Stays false when the show key is absent, since Gson leaves the primitive boolean at its
         * default.
         */
        @SerializedName("show")
        private boolean show;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShow() {
            return show;
        }

        /**
         * StringUtils.isNotEmpty treats null and "" as no link, while a blank " " counts as a
         * link.
         */
        public boolean hasUrl() {
            return StringUtils.isNotEmpty(url);

        }
    }
}
