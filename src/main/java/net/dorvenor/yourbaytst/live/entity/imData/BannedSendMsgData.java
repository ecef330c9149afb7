/*
 * IM message of type BANNED_SEND whose payload is a BannedSendModel holding a duration and a text.
 * The model has no setters, so only reflective filling can set them.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 禁言对象
 */
public class BannedSendMsgData extends BaseMsgData<BannedSendMsgData.BannedSendModel> {
    public BannedSendMsgData() {
        super(BaseMsgData.TYPE_BANNED_SEND);
    }


    public static class BannedSendModel {
        private long duration;
        private String msg;

        public long getDuration() {
            return duration;
        }

        public String getMsg() {
            return msg;
        }
    }
}
