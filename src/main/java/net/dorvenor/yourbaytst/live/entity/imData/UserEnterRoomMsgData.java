/*
 * _USER_ENTER_ROOM_ message with an Object payload; the constructor sets only the type.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 用于普通用户展示用户进入时的消息样式
 */
public class UserEnterRoomMsgData extends BaseMsgData<Object> {
    public UserEnterRoomMsgData() {
        super(BaseMsgData.TYPE_USER_ENTER_ROOM);
    }
}
