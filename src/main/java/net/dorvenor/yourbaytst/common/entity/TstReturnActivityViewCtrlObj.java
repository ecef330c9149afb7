/*
 * A response whose data holds three on/off switches, each read through a show method, that decide
 * whether certain activity entries are displayed.
 */
package net.dorvenor.yourbaytst.common.entity;

/**
 * 后台控制活动入口的显隐
 */

public class TstReturnActivityViewCtrlObj extends TstNetBaseObj<TstReturnActivityViewCtrlObj.ActivityViewCtrlModel> {

    @SuppressWarnings("WeakerAccess")
    public static class ActivityViewCtrlModel {
        /**
         * A switch that is never set keeps Java's default of false, so its entry stays hidden.
         */
        private boolean bookShare;
        private boolean homeVip;
        private boolean hoverButton;

        public boolean showBookShare() {
            return bookShare;
        }

        public boolean showHoverButton() {
            return hoverButton;
        }

        public boolean showHomeVip() {
            return homeVip;
        }

    }

}
