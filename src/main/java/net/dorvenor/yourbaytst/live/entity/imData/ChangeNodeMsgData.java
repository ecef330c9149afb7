/*
 * IM message of type CHANGE_NODE with a string payload; the constructor sets only the type.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * IM消息切换直播node
 */
public class ChangeNodeMsgData extends BaseMsgData<String> {
    public ChangeNodeMsgData() {
        super(BaseMsgData.TYPE_CHANGE_NODE);
    }
}
