/*
 * Describes the recording-page configuration response: an icon list, a banner and a cat-info link.
 * getIconList copies the parsed icons into a new list and stamps each item with its position and
 * the list size, which isFirst and isLast then read. CatInfoBean.getUrl appends the current
 * account token and child id to the parsed url each time it is called, and the banner is plain
 * parsed data.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;
import com.dalrelor.commonLib.common.utils.UrlUtils;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class TstReturnRecordingPageConfObj extends TstNetBaseObj<TstReturnRecordingPageConfObj.RecordingPageConfData> {

    public static class RecordingPageConfData {
        @SerializedName("iconList")
        private IconListBean iconList;
        @SerializedName("banner")
        private BannerBean banner;
        @SerializedName("catInfo")
        private CatInfoBean catInfo;

        public BannerBean getBanner() {
            return banner;
        }

        public CatInfoBean getCatInfo() {
            return catInfo;
        }

        /**
         * Builds a new IconListBean on each call, but its items are the same objects as in
         * iconList, because the lambda returns each item after setIndex mutates it. For example,
         * three icons get index 0, 1 and 2 with all set to 3, so the first reports isFirst and the
         * third isLast, and a single icon is both. A null iconList gives an empty list.
         */
        public IconListBean getIconList() {
            final IconListBean mIconListBean = new IconListBean();
            if(iconList != null) {
                mIconListBean.addAll(CollectionsKt.mapIndexed(iconList,
                        (index, iconItemBean) -> {
                            iconItemBean.setIndex(index, iconList.size());
                            return iconItemBean;
                        }));
            }
            return mIconListBean;
        }

        /**
         * A named subclass of ArrayList<IconItemBean> fixes the element type in the class itself,
         * so Gson can resolve it from the superclass when parsing iconList.
         */
        public static class IconListBean extends ArrayList<IconItemBean> {

        }

        public static class CatInfoBean {
            @SerializedName("url")
            private String url;

            /**
             * AccountUtils is read at call time, so the returned url reflects the account current
             * at that moment rather than at parse time, and the stored url is left unchanged.
             */
            public String getUrl() {
                return UrlUtils.appendParams(url,
                        new ImmutablePair<>("token", AccountUtils.getTstToken()),
                        new ImmutablePair<>("child_id", String.valueOf(AccountUtils.childId()))
                );
            }
        }

        public static class IconItemBean {
            @SerializedName("id")
            private int id;
            @SerializedName("label")
            private String label;
            @SerializedName("src")
            private String src;
            @SerializedName("url")
            private String url;
            @SerializedName("visible")
            private int visible;
            @SerializedName("tip")
            private String tip;

            private int index;
            private int all;

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getSrc() {
                return src;
            }

            public String getUrl() {
                return url;
            }

            public int getVisible() {
                return visible;
            }

            public String getTip() {
                return tip;
            }

            public boolean isFirst() {
                return (index == 0);
            }

            public boolean isLast() {
                return (index == all - 1);
            }

            public void setIndex(int index, int all) {
                this.index = index;
                this.all = all;
            }
        }

        /**
         * Holds one banner with per-platform flags and urls for iOS, Android and web alongside its
         * schedule and audit fields, all parsed as given and read through getters.
         */
        public static class BannerBean {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("img_url")
            private String imgUrl;
            @SerializedName("type")
            private int type;
            @SerializedName("flag")
            private int flag;
            @SerializedName("ios_flag")
            private int iosFlag;
            @SerializedName("android_flag")
            private int androidFlag;
            @SerializedName("web_flag")
            private int webFlag;
            @SerializedName("web_url")
            private String webUrl;
            @SerializedName("ios_url")
            private String iosUrl;
            @SerializedName("android_url")
            private String androidUrl;
            @SerializedName("hasBanner")
            private boolean hasBanner;
            @SerializedName("start_date")
            private String startDate;
            @SerializedName("stop_date")
            private String stopDate;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("create_by")
            private int createBy;
            @SerializedName("update_by")
            private int updateBy;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getType() {
                return type;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getIosUrl() {
                return iosUrl;
            }

            public String getAndroidUrl() {
                return androidUrl;
            }

            public int getFlag() {
                return flag;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getStopDate() {
                return stopDate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getCreateBy() {
                return createBy;
            }

            public int getUpdateBy() {
                return updateBy;
            }

            public int getIosFlag() {
                return iosFlag;
            }

            public int getAndroidFlag() {
                return androidFlag;
            }

            public int getWebFlag() {
                return webFlag;
            }

            public boolean isHasBanner() {
                return hasBanner;
            }
        }
    }
}
