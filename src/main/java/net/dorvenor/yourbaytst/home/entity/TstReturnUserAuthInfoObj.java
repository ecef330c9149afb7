/*
 * Describes the user-auth response: three flags telling whether the user is new, has a child and
 * has a membership, each parsed by field name and false when its key is missing.
 */
package net.dorvenor.yourbaytst.home.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * 用户信息接口
 * <ul>
 * Pair<msg,obj> = <String,UserAuthInfoModel>
 * </ul>
 */
public class TstReturnUserAuthInfoObj extends TstNetBaseObj<TstReturnUserAuthInfoObj.UserAuthInfoModel> {

    public static class UserAuthInfoModel {
        private boolean newUser;
        private boolean hasChild;
        private boolean hasVip;

        public boolean isNewUser() {
            return newUser;
        }

        public boolean hasChild() {
            return hasChild;
        }

        public boolean hasVip() {
            return hasVip;
        }
    }
}
