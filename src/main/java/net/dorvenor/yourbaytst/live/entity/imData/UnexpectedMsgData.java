/*
 * Message of type _UNEXPECTED_; getType is overridden to return that constant whatever the stored
 * type field holds.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 数据异常对象
 */
public class UnexpectedMsgData extends BaseMsgData<Object> {
    public UnexpectedMsgData() {
        super(BaseMsgData.TYPE_UNEXPECTED);
    }

    @Override
    public String getType() {
        return BaseMsgData.TYPE_UNEXPECTED;
    }
}
