/*
 * Models the server's splash-ad response and picks which ad to show. The response wraps a
 * SplashAdModel whose list holds typed ad items. The outer object scans that list with one filter
 * that skips unknown-type, expired and unusable items. An image item keeps a JSON array of
 * candidate images in its url field and picks the one whose aspect ratio is nearest the screen's.
 * It downloads that image and stores it under a hash-named path in the image cache directory.
 */
package net.dorvenor.yourbaytst.splash.entity;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.HashUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.apache.commons.lang3.ArrayUtils;

public class TstReturnSplashAdObj extends TstNetBaseObj<TstReturnSplashAdObj.SplashAdModel> {

    /**
     * Uses the same filter as getFirstAvailableAd and returns false for a null or empty list, so
     * when this returns true, getFirstAvailableAd returns a non-null item.
     */
    public boolean hasAvailableAd() {
        if (ListUtils.isEmpty(data.list)) {
            return false;
        }

        for (SplashAdModel.SplashAdItem item : data.list) {
            // 跳过未知类型、已过期或不可用的广告
            if (item instanceof SplashAdModel.UnknownAdItem
                    || item.hasExpired()
                    || !item.available()) {
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * Returns the earliest item in list order that passes the filter, or null when none does.
     */
    public SplashAdModel.SplashAdItem getFirstAvailableAd() {
        for (SplashAdModel.SplashAdItem item : data.list) {
            if (item instanceof SplashAdModel.UnknownAdItem || item.hasExpired() || !item.available()) {
                continue;
            }

            return item;
        }

        return null;
    }

    public static class SplashAdModel {

        private int time;
        private List<SplashAdItem> list;

        public int getTime() {
            return time;
        }

        public List<SplashAdItem> getList() {
            return list;
        }

        /**
         * Subclasses decide availability, media download and the cache check, while the expiry
         * rule is shared here.
         */
        public static abstract class SplashAdItem {

            public static final String TYPE_IMAGE = "IMAGE";

            protected String type;
            protected String name;
            protected String url;
            protected String jump;
            /**
             * 截止时间，超过此时间，广告则无效
             */
            protected String end_time;

            public String getType() {
                return type;
            }

            public String getTargetUrl() {
                return jump;
            }

            /**
             * 广告是否已过期
             */
            public boolean hasExpired() {
                // A missing or empty end_time means the ad never expires.
                if (TextUtils.isEmpty(end_time)) {
                    return false;
                }
                // The ad is expired once end_time falls before the time string TimeUtils.format()
                // returns, so both strings must be in the format TimeUtils compares.
                return TimeUtils.isDateTime1BeforeDateTime2(end_time, TimeUtils.format());
            }

            public abstract boolean available();

            public abstract void downloadMedia();

            public abstract boolean mediaDownloaded();
        }

        /**
         * 图片类型广告
         */
        public static class ImageAdItem extends SplashAdItem {

            /**
             * Parses url as a JSON array of candidates, sorts it by aspect-ratio difference and
             * returns the closest one. For example, on a 1080x1920 screen (0.5625), a 720x1280
             * image (diff 0) wins over a 1080x1080 image (diff 0.4375). It needs a non-empty
             * array, which is what available() checks.
             */
            private String getImageUrl() {
                ImageUrlBean[] imageUrlBeans = GsonUtils.getInstance().fromJson(url, ImageUrlBean[].class);
                Arrays.sort(imageUrlBeans, (o1, o2) -> Float.compare(o1.ratioDiff(), o2.ratioDiff()));
                return imageUrlBeans[0].url;
            }

            @Override
            public void downloadMedia() {
                // The file is copied only on success, and its cache path comes from the URL the
                // loader reports, so a failed load leaves mediaDownloaded() false.
                ImageLoader.load(getImageUrl(), (ImageLoader.DownloadFileListener) (success, file, imageUrl) -> {
                    if (success) {
                        //noinspection ConstantConditions
                        FileUtils.copy(file, new File(getCacheFilePath(imageUrl)));
                    }
                });
            }

            @Override
            public boolean mediaDownloaded() {
                // Recomputes the best URL, so this checks for the image that matches the current
                // screen ratio.
                return FileUtils.isExist(getCacheFilePath(getImageUrl()));
            }

            @Override
            public boolean available() {
                ImageUrlBean[] imageUrlBeans = GsonUtils.getInstance().fromJson(url, ImageUrlBean[].class);
                return !ArrayUtils.isEmpty(imageUrlBeans);
            }

            public String getCacheFilePath() {
                return getCacheFilePath(getImageUrl());
            }

            public String getCacheFilePath(String imageUrl) {
                // Joining the MD5 and SHA-1 of the URL gives one fixed file name per URL, so
                // downloadMedia and mediaDownloaded resolve the same image to the same cache file.
                String fileName = HashUtils.MD5(imageUrl) + "-" + HashUtils.sha1(imageUrl);
                return GlobalConfig.getFileConfig().getImgCacheDir() + fileName;
            }

            static class ImageUrlBean {

                String url;
                int width;
                int height;

                float ratioDiff() {
                    // Absolute difference between the screen and image width/height ratios. The
                    // float casts keep both divisions from truncating to integers.
                    return Math.abs((float) ScreenUtils.width() / ScreenUtils.height() - (float) width / height);
                }
            }
        }

        /**
         * 未知类型的广告
         */
        // Not supported advertisement class.
        public static abstract class UnknownAdItem extends SplashAdItem {
        }
    }
}
