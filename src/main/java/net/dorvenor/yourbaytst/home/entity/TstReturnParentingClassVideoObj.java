/*
 * Carries the monthly parenting video payload and turns it into the bean the fullscreen player
 * takes. Gson fills the fields, and hasMonthVideo is a string flag read through isYes.
 */
package net.dorvenor.yourbaytst.home.entity;

import net.dorvenor.yourbaytst.common.activity.FullscreenVideoPlayerActivity;
import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnParentingClassVideoObj extends TstNetBaseObj<TstReturnParentingClassVideoObj.ParentingClassVideoModel> {

    public static class ParentingClassVideoModel {
        private String cover;
        private String hasMonthVideo;
        private String label;
        private String video;
        private int ageMonth;
        private String playCnt;

        public String getCover() {
            return cover;
        }

        public String getPlayCnt() {
            return playCnt;
        }

        public boolean hasMonthVideo() {
            return isYes(hasMonthVideo);
        }

        public String getLabel() {
            return label;
        }

        public String getVideo() {
            return video;
        }

        public int getAgeMonth() {
            return ageMonth;
        }

        public FullscreenVideoPlayerActivity.VideoInfoBean genVideoInfoBean() {
            // Builds a new player bean on each call, passing only label as the title and video as
            // the URL; cover, playCnt and ageMonth are not passed on.
            return new FullscreenVideoPlayerActivity.VideoInfoBean()
                    .setTitle(label)
                    .setUrl(video);
        }
    }

}
