package net.dorvenor.yourbaytst.login.entity.loginAccount;

/**
 * Credential made of a phone number and the SMS code sent to it.
 */
public class CodeLoginAccount extends LoginAccount {

    private String account;
    private String code;

    /**
     * Neither value is checked or trimmed; null is stored as given.
     */
    public CodeLoginAccount(String account, String code) {
        this.account = account;
        this.code = code;
    }

    public String getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }
}
