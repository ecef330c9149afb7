/*
 * Response to a send-message request; its only data is the message content, read from the
 * msg_content key and returned by getMsgContent.
 */
package net.dorvenor.yourbaytst.live.entity;

import com.google.gson.annotations.SerializedName;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnReqSendMsgObj extends TstNetBaseObj<TstReturnReqSendMsgObj.ReqSendMsgModel> {

    public static class ReqSendMsgModel {

        @SerializedName("msg_content") private String msgContent;

        public String getMsgContent() {
            return msgContent;
        }
    }
}
