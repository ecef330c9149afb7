/*
 * Response in the Tst base format whose data carries one access-token string, exposed read-only.
 */
package net.dorvenor.yourbaytst.login.entity;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnAuthObj extends TstNetBaseObj<TstReturnAuthObj.TstAuthModel> {

    public static class TstAuthModel {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
