/*
 * Models the pet status response. PetStatusModel keeps an integer status code, a new-user code, an
 * upgrade flag and the nested UserPetBean, while the outer class holds the constants these codes
 * are compared with. getStatusStr turns the status code into the text shown for the pet, and
 * isNweUser tests the new-user code. UserPetBean is a plain mutable holder whose numeric fields
 * are all doubles, with getters and setters named after their snake_case JSON keys.
 */
package net.dorvenor.yourbaytst.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 小狗宠物(tree)状态（生病、饿了、正常）
 */
public class TstReturnPetStatusObj extends TstNetBaseObj<TstReturnPetStatusObj.PetStatusModel> {

    /**
     * Values of the JSON key new. Only NEW_USER makes isNweUser true, so any other number, not
     * just OLD_USER, counts as an existing user.
     */
    public static final int NEW_USER = 1, OLD_USER = 0;

    /**
     * The codes of status that getStatusStr switches on.
     */
    public static final int STATUS_NORMAL = 0, STATUS_HUNGRY = 1, STATUS_SICK = 2;

    public static class PetStatusModel {

        /**
         * status : 1
         * live_days : 0
         * new : 1
         * upgrade : true
         */

        private int status;
        private int live_days;
        /**
         * new is a Java keyword, so the field needs another name and this annotation to bind the
         * key.
         */
        @SerializedName("new")
        private int newUser;
        private boolean upgrade;
        /**
         * Has no annotation, so it binds under the key user_pet.
         */
        private UserPetBean user_pet;

        public int getLiveDays() {
            return live_days;
        }

        public boolean isNweUser() {
            return newUser == NEW_USER;
        }


        public UserPetBean getUserPet() {
            return user_pet;
        }


        public boolean needUpgrade() {
            return upgrade;
        }

        public String getStatusStr() {
            // Returns null both for STATUS_NORMAL and for any code outside the three constants, so
            // a caller needs only a null check to hide the label. For example, status 1 gives the
            // hungry text, while 0 or 5 gives null.
            switch (status) {
                case STATUS_NORMAL:
                    return null;

                case STATUS_HUNGRY:
                    return "我饿了";

                case STATUS_SICK:
                    return "我病了";

                default:
                    return null;
            }
        }

        public static class UserPetBean {

            /**
             * level : 0
             * health_value : 100
             * hunger_value : 100
             * live_days : 0
             * home_guide : 1
             * tree_level : 0
             * is_new : 1
             * is_new_done : 1
             * is_up_grade : 1
             * vip_gift_week : 0
             * user_dress : []
             */

            private String id;
            /**
             * Numbers are declared double, so an integer such as health_value 100 is held as
             * 100.0; integer comparisons need a cast or rounding.
             */
            private double user_id;
            private double level;
            private double health_value;
            private double hunger_value;
            /**
             * Separate from PetStatusModel's int live_days; the two are bound from different JSON
             * objects.
             */
            private double live_days;
            private double home_guide;
            private double tree_level;
            private double is_new;
            private double is_new_done;
            private double is_up_grade;
            private double vip_gift_week;
            /**
             * The element type is open, so Gson builds elements with its default mappings: maps
             * for objects, Double for numbers and String for text. Callers must cast each element.
             */
            private List<?> user_dress;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getUser_id() {
                return user_id;
            }

            public void setUser_id(double user_id) {
                this.user_id = user_id;
            }

            public double getLevel() {
                return level;
            }

            public void setLevel(double level) {
                this.level = level;
            }

            public double getHealth_value() {
                return health_value;
            }

            public void setHealth_value(double health_value) {
                this.health_value = health_value;
            }

            public double getHunger_value() {
                return hunger_value;
            }

            public void setHunger_value(double hunger_value) {
                this.hunger_value = hunger_value;
            }

            public double getLive_days() {
                return live_days;
            }

            public void setLive_days(double live_days) {
                this.live_days = live_days;
            }

            public double getHome_guide() {
                return home_guide;
            }

            public void setHome_guide(double home_guide) {
                this.home_guide = home_guide;
            }

            public double getTree_level() {
                return tree_level;
            }

            public void setTree_level(double tree_level) {
                this.tree_level = tree_level;
            }

            public double getIs_new() {
                return is_new;
            }

            public void setIs_new(double is_new) {
                this.is_new = is_new;
            }

            public double getIs_new_done() {
                return is_new_done;
            }

            public void setIs_new_done(double is_new_done) {
                this.is_new_done = is_new_done;
            }

            public double getIs_up_grade() {
                return is_up_grade;
            }

            public void setIs_up_grade(double is_up_grade) {
                this.is_up_grade = is_up_grade;
            }

            public double getVip_gift_week() {
                return vip_gift_week;
            }

            public void setVip_gift_week(double vip_gift_week) {
                this.vip_gift_week = vip_gift_week;
            }

            public List<?> getUser_dress() {
                return user_dress;
            }

            public void setUser_dress(List<?> user_dress) {
                this.user_dress = user_dress;
            }
        }
    }
}
