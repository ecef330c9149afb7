/*
 * Models one middle banner from the server, and canShow gates its display on having an image and
 * on the Android flag.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

import org.apache.commons.lang3.StringUtils;

public class TstReturnMiddleBannerObj extends TstNetBaseObj<TstReturnMiddleBannerObj.MiddleBanner> {

    public static class MiddleBanner {

        @SerializedName("img_url")
        private String imgUrl;

        @SerializedName("android_flag")
        private int androidFlag;

        @SerializedName("android_url")
        private String androidUrl;

        private int id;

        public int id() {
            return id;
        }

        public String imgUrl() {
            return imgUrl;
        }

        /**
         * Package-private, so the raw flag is read by canShow and code in this package.
         */
        int androidFlag() {
            return androidFlag;
        }

        public String androidUrl() {
            return androidUrl;
        }

        /**
         * Both conditions must hold: imgUrl is neither null nor "", and androidFlag is exactly 1;
         * a flag of 0, 2 or absent (left at 0) hides the banner.
         */
        public boolean canShow() {
            return StringUtils.isNotEmpty(imgUrl()) && androidFlag() == 1;
        }
    }
}
