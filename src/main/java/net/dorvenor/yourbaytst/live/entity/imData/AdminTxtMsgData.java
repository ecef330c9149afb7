/*
 * ADMIN_TXT_MSG message with a text payload; the text constructor chains to the no-argument one to
 * set the type.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 管理文本消息对象
 */
public class AdminTxtMsgData extends BaseMsgData<String> {
    public AdminTxtMsgData(String data) {
        this();
        super.data = data;
    }

    public AdminTxtMsgData() {
        super(BaseMsgData.TYPE_ADMIN_TXT);
    }
}
