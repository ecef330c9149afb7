/*
 * Reads the parenting-class status payload. Every state flag arrives as a string and is turned
 * into a boolean through isYes. showClass and showUnOpen combine four of these flags: when a week
 * course exists exactly one of them is true, and when none exists both are false.
 */
package net.dorvenor.yourbaytst.home.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnParentingClassStatusObj extends TstNetBaseObj<TstReturnParentingClassStatusObj.ParentingClassStatusModel> {

    public static class ParentingClassStatusModel {
        private String ageLabel;
        private String hasWeekCourse;
        private String startStatus;
        private String experienceFlag;
        private String formalVipStatus;
        private String formalVipExpiredStatus;
        private String waitPush;
        private String waitPushLabel;

        public boolean showUnOpen() {
            // Example: with a week course, a formal vip and a started class that is still waiting
            // to be pushed, the inner test is false, so this returns true and showClass returns
            // false.
            return !(isFormalVip() && started() && !isWaitPush())
                    && hasWeekCourse();
        }

        public boolean showClass() {
            // All four conditions must hold; this is exactly the case that showUnOpen excludes.
            return isFormalVip() && started()
                    && !isWaitPush()
                    && hasWeekCourse();
        }

        public boolean started() {
            return isYes(startStatus);
        }

        /*
        已经到达开通日期，只是还没上课
         */
        private boolean isWaitPush() {
            return isYes(waitPush);
        }

        public boolean hasGotExperience() {
            return isYes(experienceFlag);
        }

        public boolean isFormalVip() {
            return isYes(formalVipStatus);
        }

        /**
         * 正式会员过期情况
         */
        public boolean isFormalVipExpired() {
            return isYes(formalVipExpiredStatus);
        }

        public boolean hasWeekCourse() {
            return isYes(hasWeekCourse);
        }

        /**
         * 课程标题
         */
        public String getAgeLabel() {
            return ageLabel;
        }

        public String getWaitPushLabel() {
            return waitPushLabel;
        }
    }

}
