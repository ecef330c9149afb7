/*
 * IM message of type BOUGHT_VIP with a string payload; its constructor sets only the type.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 购买年会员后刷新本地用户信息对象
 */
public class BoughtVipMsgData extends BaseMsgData<String> {
    public BoughtVipMsgData() {
        super(BaseMsgData.TYPE_BOUGHT_VIP);
    }
}
