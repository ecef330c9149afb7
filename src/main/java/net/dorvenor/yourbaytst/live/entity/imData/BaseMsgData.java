/*
 * Base of every IM message: a type string from the TYPE constants, a generic payload and the
 * sender's UserInfo, which toString serialises together to JSON with GsonUtils. Subclasses fix the
 * type in their constructors and may fill data directly. A sender attaches its own profile with
 * genMyUserInfo, which reads the current account through AccountUtils.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.dorvenor.yourbaytst.common.utils.AccountUtils;

/**
 * IM消息对象
 */
public abstract class BaseMsgData<DATA> {
    public static final String TYPE_CHANGE_NODE = "CHANGE_NODE";
    public static final String TYPE_NORMAL_TXT = "TXT";
    /**
     * 消息高亮
     */
    public static final String TYPE_ADMIN_TXT = "ADMIN_TXT_MSG";
    /**
     * 走马灯
     */
    public static final String TYPE_ADMIN_TOP_MARQUEE = "ADMIN_TOP_MARQUEE";
    /**
     * 禁言
     */
    public static final String TYPE_BANNED_SEND = "BANNED_SEND";
    /**
     * 直播结束
     */
    public static final String TYPE_LIVE_COMPLETED = "LIVE_COMPLETED";
    /**
     * 清理消息
     */
    public static final String TYPE_CLEAR_USER_MSG = "CLEAR_USER_MSG";
    /**
     * 数据没取回来，需要去获取
     */
    public static final String TYPE_REQ_SERVER = "REQ_SERVER";
    /**
     * 购买年会员成功后用于刷新本地用户信息
     */
    public static final String TYPE_BOUGHT_VIP = "BOUGHT_VIP";
    public static final String TYPE_UNEXPECTED = "_UNEXPECTED_";
    public static final String TYPE_USER_ENTER_ROOM = "_USER_ENTER_ROOM_";

    /**
     * SOURCE retention makes this a lint check only, with no effect at run time, so a new type
     * string has to be added to this list as well as declared.
     */
    @StringDef({TYPE_CHANGE_NODE, TYPE_REQ_SERVER, TYPE_NORMAL_TXT, TYPE_ADMIN_TXT, TYPE_ADMIN_TOP_MARQUEE, TYPE_BANNED_SEND,
            TYPE_LIVE_COMPLETED, TYPE_CLEAR_USER_MSG, TYPE_BOUGHT_VIP, TYPE_UNEXPECTED, TYPE_USER_ENTER_ROOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {}

    /**
     * Set only by the constructor; no setter exists.
     */
    private String type;
    /**
     * 具体消息内容
     */
    protected DATA data;
    protected UserInfo userInfo;

    public BaseMsgData(@TYPE String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public DATA getData() {
        return data;
    }

    /**
     * Never returns null: a missing userInfo yields a fresh empty UserInfo that is not stored, so
     * changing it leaves this message unchanged.
     */
    public UserInfo getUserInfo() {
        return userInfo == null ? new UserInfo() : userInfo;
    }

    /**
     * Returns this for chaining, e.g. new NormalTxtMsgData(text).genMyUserInfo(identity), though
     * the static type becomes BaseMsgData.
     */
    public BaseMsgData<DATA> genMyUserInfo(String identity) {
        return setUserInfo(UserInfo.getMyInfo(identity));
    }

    public BaseMsgData<DATA> setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    /**
     * 用户信息对象
     */
    public static final class UserInfo {
        /**
         * 是否年会员，YES / NO
         */
        private String vip;
        /**
         * 头像
         */
        private String avatar;
        /**
         * 用户身份类型
         */

        private String identity;

        public UserInfo setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public UserInfo setIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        /**
         * Snapshot of the logged-in account: vip becomes YES or NO from AccountUtils.isVip(),
         * avatar comes from AccountUtils.getAvatar(), and identity is stored as passed. A null
         * identity makes getIdentity fall back on the vip flag.
         */
        public static UserInfo getMyInfo(String identity) {
            UserInfo user = new UserInfo();
            user.setVip(AccountUtils.isVip());
            user.setAvatar(AccountUtils.getAvatar());
            user.setIdentity(identity);
            return user;
        }

        /**
         * Stored as the string YES or NO, which is what getIdentity compares against.
         */
        public UserInfo setVip(boolean vip) {
            this.vip = vip ? "YES" : "NO";
            return this;
        }

        /**
         * Decided from the identity rather than the vip field: identity "0" with vip YES gives
         * false, and a null identity follows vip, so YES gives true.
         */
        public boolean isVip() {
            return TextUtils.equals(getIdentity(), "1");
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdentity() {
            if (identity == null) {
                // 未设置身份时按 vip 字段推断
                return TextUtils.equals("YES", vip) ? "1" : "0";
            }
            // An explicit identity always wins over the vip flag.
            return identity;
        }
    }


    @Override
    public String toString() {
        // Serialises the whole message object, type, data and userInfo fields, with the shared
        // Gson instance.
        return GsonUtils.getInstance().toJson(this);
    }
}
