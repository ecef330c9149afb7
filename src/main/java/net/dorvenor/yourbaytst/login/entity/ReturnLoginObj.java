/*
 * Login response whose data is a string-keyed map. Each getter reads one fixed key: uid, mobile,
 * bind_token or accessTokenV2.
 */
package net.dorvenor.yourbaytst.login.entity;

import com.dalrelor.commonLib.common.entity.NetBaseObj;

import net.dorvenor.yourbaytst.common.entity.HashMapNetObjCompat;

public class ReturnLoginObj extends NetBaseObj<ReturnLoginObj.UserInfoModel> {
    
    public static class UserInfoModel extends HashMapNetObjCompat<String, Object> {
        
        public int getUid() {
            return getInt("uid");
        }
        
        public String getMobile() {
            // The string getters cast directly, so a non-string value at the key throws
            // ClassCastException.
            return (String) get("mobile");
        }
        
        public String getBindToken() {
            return (String) get("bind_token");
        }
        
        public String getAccessTokenV2() {
            return (String) get("accessTokenV2");
        }
    }
}
