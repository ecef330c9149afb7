/*
 * Wraps one chat message fetched from the server and converts it into an ImMsgInfo.
 */
package net.dorvenor.yourbaytst.live.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnLiveMsgDetailsObj extends TstNetBaseObj<TstReturnLiveMsgDetailsObj.LiveMsgDetailsModel> {

    public static class LiveMsgDetailsModel {

        private String id;
        @SerializedName("msg_content") private String msgContent;
        @SerializedName("src_user_account") private String srcUserAccount;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return srcUserAccount;
        }

        /**
         * Builds a new ImMsgInfo on each call from the content, the server id with the
         * "getMsgDetailsFromServer_" prefix, "0" and the source account.
         */
        public ImMsgInfo<?> getImMsg() {
            return new ImMsgInfo<>(msgContent, "getMsgDetailsFromServer_" + id, "0", getUserName());
        }
    }
}
