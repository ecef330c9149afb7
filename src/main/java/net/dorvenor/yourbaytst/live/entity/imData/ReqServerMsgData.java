/*
 * REQ_SERVER message with a string payload; the constructor sets only the type.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * IM消息请求直播数据
 */
public class ReqServerMsgData extends BaseMsgData<String> {
    public ReqServerMsgData() {
        super(BaseMsgData.TYPE_REQ_SERVER);
    }
}
