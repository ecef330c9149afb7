/*
 * Maps chat message JSON to a BaseMsgData subclass chosen by its "type" string, and writes any
 * BaseMsgData using its concrete class. Ten type strings are mapped. Reading goes through
 * MultiTypeParser, which falls back to UnexpectedMsgData, so a new or missing type still yields an
 * object. The serializer is registered separately for the same base class.
 */
package net.dorvenor.yourbaytst.common.utils.gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

import net.dorvenor.yourbaytst.live.entity.imData.AdminTopMarqueeMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTxtMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.BannedSendMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.BoughtVipMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.ChangeNodeMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.ClearUserMsgMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.LiveCompleteMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.NormalTxtMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.ReqServerMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.UnexpectedMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.UserEnterRoomMsgData;

public class MsgDataParser {

    public static void register(GsonBuilder builder) {
        // Keys match the "type" string exactly and case-sensitively. For example, "TXT" gives
        // NormalTxtMsgData, while "txt" or an absent field gives UnexpectedMsgData.
        builder.registerTypeAdapter(BaseMsgData.class,
                new MultiTypeParser<BaseMsgData>("type")
                        .registerType("TXT", NormalTxtMsgData.class)
                        .registerType("_USER_ENTER_ROOM_", UserEnterRoomMsgData.class)
                        .registerType("BOUGHT_VIP", BoughtVipMsgData.class)
                        .registerType("LIVE_COMPLETED", LiveCompleteMsgData.class)
                        .registerType("REQ_SERVER", ReqServerMsgData.class)
                        .registerType("ADMIN_TXT_MSG", AdminTxtMsgData.class)
                        .registerType("CHANGE_NODE", ChangeNodeMsgData.class)
                        .registerType("BANNED_SEND", BannedSendMsgData.class)
                        .registerType("ADMIN_TOP_MARQUEE", AdminTopMarqueeMsgData.class)
                        .registerType("CLEAR_USER_MSG", ClearUserMsgMsgData.class)
                        .registerUnexpectedValueType(UnexpectedMsgData.class)
        );
        // context.serialize(src) uses the runtime class of src, so a field declared as BaseMsgData
        // is written with the fields of its concrete subclass, such as NormalTxtMsgData.
        builder.registerTypeAdapter(BaseMsgData.class, (JsonSerializer<BaseMsgData>) (src, typeOfSrc, context) -> {
            return context.serialize(src);
        });
    }

}
