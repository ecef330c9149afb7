/*
 * Network response whose data object holds one access-token string, read through a getter; the
 * class offers no setter.
 */
package net.dorvenor.yourbaytst.login.entity;

import com.dalrelor.commonLib.common.entity.NetBaseObj;

public class ReturnAccessTokenV2Obj extends NetBaseObj<ReturnAccessTokenV2Obj.AccessTokenV2Data> {
    
    public static class AccessTokenV2Data {
        private String accessTokenV2;
        
        public String getAccessTokenV2() {
            return accessTokenV2;
        }
    }
}
