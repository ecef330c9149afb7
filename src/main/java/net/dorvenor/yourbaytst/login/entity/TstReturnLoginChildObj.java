/*
 * Tst-format login response whose data is a string-keyed map describing the parent account and the
 * default child. Getters read fixed keys through the map helpers. Gender is compared against the
 * two constants, and canFreeListen scans a list of free book ids.
 */
package net.dorvenor.yourbaytst.login.entity;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.HashMapNetObjCompat;
import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnLoginChildObj extends TstNetBaseObj<TstReturnLoginChildObj.TstLoginChildModel> {

    public static class TstLoginChildModel extends HashMapNetObjCompat<String,Object> {

        // 孩子性别
        public static final int GENDER_MAN = 1;
        public static final int GENDER_WOMAN = 2;

        /**
         * 是否有孩子（此时以下均是默认孩子）
         */
        public boolean hasChild() {
            return getBoolean("hasChild");
        }

        /**
         * 家长昵称
         */
        public String getName(){
            String name = (String) get("name");
            // A missing or null name becomes the empty string, so callers can display it without a
            // null check.
            return name == null ? "" : name;
        }

        /**
         * 家长头像
         */
        public String getParentFaceimg(){
            return (String) get("parent_faceimg");
        }

        /**
         * 家长名称
         */
        public String getParentName() {
            return (String) get("parent_name");
        }

        /**
         * 当前孩子ID
         */
        public int getChildId() {
            return getInt("childId");
        }

        /**
         * 用户ID（和子账号无关）
         */
        public int getUserId() {
            return getInt("userId");
        }

        /**
         * 是否是会员
         */
        public boolean isVip() {
            return getBoolean("isVip");
        }

        /**
         * 孩子性别
         * {@link #GENDER_MAN}、{@link #GENDER_WOMAN}
         */
        public int getGender() {
            return getInt("gender");
        }

        /**
         * 孩子是否是男性
         */
        public boolean isBoy(){
            // Only gender 1 counts as a boy. Together with isGirl, any value other than 1 or 2
            // makes both false.
            return (getInt("gender") == GENDER_MAN);
        }

        public boolean isGirl(){
            return (getInt("gender") == GENDER_WOMAN);
        }


        /**
         * 孩子年龄
         */
        public int getAge() {
            return getInt("age");
        }

        /**
         * 孩子生日
         */
        public String getBirthday() {
            return getString("birthday");
        }

        /**
         * 会员到期时间
         */
        public String getExpireDate() {
            return  getString("expireDate");
        }

        /**
		 * 判断绘本是否可免费听
         */
        public boolean canFreeListen(int bookId) {
            // Returns false when the key is absent or its value is not a list; otherwise it scans
            // linearly and returns on the first match.
            Object freeBookId = get("freeBookIdList");
            if(freeBookId instanceof List) {
                List freeBookIdList = (List) freeBookId;
                for(Object item : freeBookIdList) {
                    // Each item is cast to Double and compared numerically, so bookId 12 matches
                    // 12.0; an item of another type throws ClassCastException.
                    if(((Double)item).doubleValue() == bookId) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
