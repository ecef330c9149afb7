/*
 * LIVE_COMPLETED message with an untyped Object payload; the constructor sets only the type.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 直播结束对象
 */
public class LiveCompleteMsgData extends BaseMsgData<Object> {
    public LiveCompleteMsgData() {
        super(BaseMsgData.TYPE_LIVE_COMPLETED);
    }
}
