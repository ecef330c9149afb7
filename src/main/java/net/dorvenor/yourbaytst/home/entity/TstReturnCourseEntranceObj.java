/*
 * Models the course-entrance response: banner items plus a course list that can be extended after
 * the first load. Each CourseBean turns raw server fields into display values, truncating the
 * price, reading the VIP flag as a boolean, and building a stage summary that differs for finished
 * and ongoing courses.
 */
package net.dorvenor.yourbaytst.home.entity;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;

/**
 * 课程入口数据返回
 */
public class TstReturnCourseEntranceObj extends TstNetBaseObj<TstReturnCourseEntranceObj.CourseEntranceModel> {

    public static class CourseEntranceModel {
        private List<BannerItemBean> banner;
        private List<CourseBean> courses;

        public List<BannerItemBean> getBanner() {
            return banner;
        }

        public List<CourseBean> getCourses() {
            return courses;
        }

        public void addCourses(List<CourseBean> list) {
            // When ListUtils reports the list empty, a fresh ArrayList replaces it before
            // appending; a null argument makes addAll throw NullPointerException.
            if (ListUtils.isEmpty(courses)) {
                courses = new ArrayList<>();
            }
            courses.addAll(list);
        }

        public static class CourseBean {
            private int id;
            private String name;
            private int currentStage;    // 当前课程期数
            private int totalStage;
            private float price;
            private String playCnt;
            private String update_tip;
            private String cover;
            private String isOnlyVip;
            private String redLabel; // 左上角主红色标签
            private String lineLabel;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCurrentStage() {
                return currentStage;
            }

            public int getTotalStage() {
                return totalStage;
            }

            public int getPrice() {
                // The cast drops the fraction toward zero, so a price of 19.9 returns 19.
                return (int) price;
            }

            public String getPlayCnt() {
                return playCnt;
            }

            public String getUpdateTip() {
                return update_tip;
            }

            public boolean isOnlyVip() {
                // Only the exact uppercase YES marks a course as VIP-only.
                return TextUtils.equals(isOnlyVip, "YES");
            }

            public String getCover() {
                return cover;
            }

            public boolean hasLabel() {
                return !TextUtils.isEmpty(redLabel);
            }

            public String getRedLabel() {
                return redLabel;
            }

            public String getLineLabel() {
                return lineLabel;
            }

            public boolean isUpdateComplete() {
                // Finished only when the two counts are equal, e.g. 12 of 12; a current stage
                // above the total does not count as finished.
                return currentStage == totalStage;
            }

            public String getInfoShowText() {
                // With 12 of 12 stages this gives 共12期; with 5 of 12 and an update tip T it gives
                // 已更5期｜T, and a null tip prints as null.
                return isUpdateComplete()
                        ? String.format(Locale.CHINA, "共%d期", currentStage)
                        : String.format(Locale.CHINA, "已更%d期｜%s", currentStage, update_tip);
            }
        }
    }
}
