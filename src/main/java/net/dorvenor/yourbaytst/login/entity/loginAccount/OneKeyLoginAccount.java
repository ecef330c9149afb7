/*
 * Login credential holding a single token, set in the constructor and read back unchanged.
 */
package net.dorvenor.yourbaytst.login.entity.loginAccount;

public class OneKeyLoginAccount extends LoginAccount {
    
    private String token;
    
    public OneKeyLoginAccount(String token) {
        this.token = token;
    }
    
    public String getToken() {
        return token;
    }
}
