/*
 * Plain chat message of type TXT; the second constructor also stores the given text as payload.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 文本消息对象
 */
public class NormalTxtMsgData extends BaseMsgData<String> {
    public NormalTxtMsgData() {
        super(BaseMsgData.TYPE_NORMAL_TXT);
    }

    public NormalTxtMsgData(String data) {
        super(BaseMsgData.TYPE_NORMAL_TXT);
        super.data = data;
    }
}
