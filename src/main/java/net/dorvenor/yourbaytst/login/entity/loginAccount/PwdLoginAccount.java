package net.dorvenor.yourbaytst.login.entity.loginAccount;

/**
 * Credential made of an account name and its password; the password is hashed only when sent.
 */
public class PwdLoginAccount extends LoginAccount {

    private String account;
    private String pwd;

    public PwdLoginAccount(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Plain text as passed to the constructor; no hashing happens in this class.
     */
    public String getPwd() {
        return pwd;
    }
}
