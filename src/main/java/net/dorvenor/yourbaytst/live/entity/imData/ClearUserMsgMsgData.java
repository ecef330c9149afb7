/*
 * CLEAR_USER_MSG message; LiveImFragment reads its string payload as the user id whose messages it
 * removes.
 */
package net.dorvenor.yourbaytst.live.entity.imData;

/**
 * 清理掉某个用户的消息对象
 */
public class ClearUserMsgMsgData extends BaseMsgData<String> {
    public ClearUserMsgMsgData() {
        super(BaseMsgData.TYPE_CLEAR_USER_MSG);
    }
}
