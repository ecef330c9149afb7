/*
 * Wraps a server list of recent live room messages and turns each raw entry into an ImMsgInfo for
 * display.
 */
package net.dorvenor.yourbaytst.live.entity;

import com.dalrelor.commonLib.common.utils.ListUtils;

import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

public class TstReturnLastMsgListObj extends TstNetBaseObj<TstReturnLastMsgListObj.LastMsgListModel> {
    public static class LastMsgListModel {
        private List<MsgBean> msgList;

        public List<ImMsgInfo<?>> getMsgList() {
            List<ImMsgInfo<?>> imMsgList = new ArrayList<>();
            // A null or empty list gives a new empty list instead of null.
            if (ListUtils.isEmpty(msgList)) return imMsgList;

            // MsgBean carries no ID, so each message gets a fresh random ID; a null fromUser in
            // any entry throws while mapping.
            return CollectionsKt.map(
                    msgList,
                    it -> new ImMsgInfo<>(it.message, ImMsgInfo.genMessageID(), it.sendTime, it.fromUser.userID, it.fromUser.userName)
            );
        }
    }

    private static class MsgBean {
        private String message;
        private ZegoUser fromUser;
        private long sendTime;
    }
}
