/*
 * Credential for a third-party sign-in. The constructor takes the account type, union id, open id,
 * nickname and avatar, and getters return them with no setters.
 */
package net.dorvenor.yourbaytst.login.entity.loginAccount;

import androidx.annotation.IntDef;

public class ThirdPartLoginAccount extends LoginAccount {
    
    private @ThirdPartyAccountType int thirdPartyAccountType;
    private String unionId;
    private String openid;
    private String nickname;
    private String avatar;
    
    public ThirdPartLoginAccount(int thirdPartyAccountType, String unionId, String openid, String nickname, String avatar) {
        this.thirdPartyAccountType = thirdPartyAccountType;
        this.unionId = unionId;
        this.openid = openid;
        this.nickname = nickname;
        this.avatar = avatar;
    }
    
    /**
     * IntDef limits annotated ints to the listed constants, here only WeChat, so a new provider
     * needs its constant added to this list.
     */
    @IntDef(value = {
            THIRD_PARTY_ACCOUNT_WECHAT
    })
    public @interface ThirdPartyAccountType {}
    
    /**
     * Value 0 identifies WeChat. The constructor parameter is not annotated, so it accepts any
     * int.
     */
    public static final int THIRD_PARTY_ACCOUNT_WECHAT = 0;
    
    public int getThirdPartyAccountType() {
        return thirdPartyAccountType;
    }
    
    public String getUnionId() {
        return unionId;
    }
    
    public String getOpenid() {
        return openid;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getAvatar() {
        return avatar;
    }
}
