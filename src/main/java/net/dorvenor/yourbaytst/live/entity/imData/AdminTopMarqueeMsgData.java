/*
 * IM message of type ADMIN_TOP_MARQUEE whose payload is the marquee text; the no-argument
 * constructor leaves that payload null.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 管理顶部走马灯消息对象
 */
public class AdminTopMarqueeMsgData extends BaseMsgData<String> {
    public AdminTopMarqueeMsgData() {
        super(BaseMsgData.TYPE_ADMIN_TOP_MARQUEE);
    }

    public AdminTopMarqueeMsgData(String msg) {
        super(BaseMsgData.TYPE_ADMIN_TOP_MARQUEE);
        super.data = msg;
    }
}
