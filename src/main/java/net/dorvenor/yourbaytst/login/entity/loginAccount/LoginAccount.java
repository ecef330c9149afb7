/*
 * Base type for login credentials. Static factories build the password, code and third-party
 * variants, and the protected constructor leaves creation to subclasses.
 */
package net.dorvenor.yourbaytst.login.entity.loginAccount;

public abstract class LoginAccount {
    
    public static PwdLoginAccount usePwd(String phone, String pwd) {
        return new PwdLoginAccount(phone, pwd);
    }
    
    public static CodeLoginAccount useCode(String phone, String code) {
        return new CodeLoginAccount(phone, code);
    }
    
    public static ThirdPartLoginAccount useThirdPartAccount(@ThirdPartLoginAccount.ThirdPartyAccountType int thirdPartyAccountType, String unionId, String openid, String nickname, String avatar) {
        return new ThirdPartLoginAccount(thirdPartyAccountType, unionId, openid, nickname, avatar);
    }

    protected LoginAccount() {}
}
