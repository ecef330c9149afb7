// Stand-in for the app's own web API (stubs/server): the live room endpoints (details, room config and
// data, chat, hearts, appointments, access keys, the share experience card) and the playback details list,
// answered in the TstNetBaseObj shape.
package net.dorvenor.yourbaytst.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.dorvenor.yourbaytst.stubserver.StubServer.Auth;
import net.dorvenor.yourbaytst.stubserver.Store.Account;
import net.dorvenor.yourbaytst.stubserver.Store.LiveState;

import static net.dorvenor.yourbaytst.stubserver.StubServer.err;
import static net.dorvenor.yourbaytst.stubserver.StubServer.m;
import static net.dorvenor.yourbaytst.stubserver.StubServer.tstOk;

final class LiveApi {

    /** the chat history a room hands a newcomer */
    private static final int LAST_MSG_COUNT = 50;

    private LiveApi() {
    }

    /** a seeded live by its room id ("room-301") or its node id ("301"), or null */
    static JsonObject live(Store store, String roomOrNode) {
        if (roomOrNode == null) {
            return null;
        }
        for (JsonObject live : store.lives.values()) {
            if (roomOrNode.equals(live.get("rid").getAsString()) || roomOrNode.equals(live.get("id").getAsString())) {
                return live;
            }
        }
        return null;
    }

    /** the live of a node id, else of the room id */
    private static JsonObject live(Store store, String nodeId, String roomId) {
        JsonObject live = live(store, nodeId);
        return live != null ? live : live(store, roomId);
    }

    static String identity(Account a) {
        return a != null && a.isVip() ? "1" : "0";
    }

    /** BaseMsgData.UserInfo of an account */
    private static JsonObject userInfo(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("vip", a != null && a.isVip() ? "YES" : "NO");
        u.addProperty("avatar", a == null ? "" : a.avatar);
        u.addProperty("identity", identity(a));
        return u;
    }

    /** the message as the IM carries it: a BaseMsgData JSON text (seeded ones are plain "TXT" messages) */
    private static String messageText(Store store, JsonObject msg) {
        if (msg.has("message")) {
            return msg.get("message").getAsString();
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", "TXT");
        data.addProperty("data", msg.get("content").getAsString());
        data.add("userInfo", userInfo(store.account(msg.get("uid").getAsInt())));
        return StubServer.GSON.toJson(data);
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static boolean ofLive(JsonObject msg, JsonObject live) {
        return msg.get("nid").getAsString().equals(live.get("id").getAsString());
    }

    static void register(StubServer s) {
        Store store = s.store;

        s.tst("GET", "s/v5/live/zego/getLiveDetail", Auth.TST, r -> {
            JsonObject live = live(store, r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            Account a = store.account(r.uid);
            int id = live.get("id").getAsInt();
            JsonObject node = TstApi.liveNode(store, live);
            LiveState st = store.liveState(id);
            boolean needKey = live.has("accessKey") && !a.liveAccess.contains(id);
            if (TstApi.liveState(store, live) == 1 && !needKey) {
                st.viewers.add(a.uid);
            }
            boolean withBook = live.has("book_id") && store.books.containsKey(live.get("book_id").getAsInt());
            String rid = live.get("rid").getAsString();
            return tstOk(m("id", rid, "current_node_id", String.valueOf(id), "uid", 0,
                    "title", live.get("title").getAsString(), "description", live.get("description").getAsString(),
                    "start_time", node.get("start_time").getAsString(), "end_time", node.get("end_time").getAsString(),
                    "cover", live.get("cover").getAsString(), "loading_img", live.get("loading_img").getAsString(),
                    "completed", node.get("completed").getAsString(), "zg_start_time", node.get("zg_start_time").getAsString(),
                    "faceimg", "{base}media/img/host-" + id + ".png", "nickname", live.get("host_info").getAsString(),
                    "ad_img", "", "ad_anim", "", "ad_url", "",
                    "shop_anim", withBook ? "{base}media/img/live-shop-" + id + ".png" : "",
                    "shop_url", withBook ? "{base}web/#/broadcastPurchase?roomId=" + rid + "&nId=" + id : "",
                    "shop_anim_1", "", "shop_url_1", "",
                    "zg_token", needKey ? "" : StubServer.md5("zego:" + a.uid + ":" + rid),
                    "number", node.get("watchCnt").getAsInt(), "heart_count", st.hearts, "chat_number", st.chatters.size(),
                    "share_img", live.get("cover").getAsString(),
                    "share_url", "{base}web/#/broadcastLiveDetail?roomId=" + rid + "&nId=" + id,
                    "share_title", live.get("title").getAsString(), "share_desc", live.get("description").getAsString(),
                    "interval", 15, "stream_id", "stream-" + id, "require_access_key", needKey,
                    "isShowBottomSellBtn", live.has("bottomShop") && live.get("bottomShop").getAsBoolean()));
        });
        s.tst("GET", "s/v5/live/room/config", Auth.TST, r -> {
            JsonObject live = live(store, r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            Account a = store.account(r.uid);
            boolean noName = a.name == null || a.name.isEmpty();
            return tstOk(m("roleIconList", m("1", m("height", 16, "width", 32, "url", "{base}media/img/role-vip.png"),
                            "2", m("height", 16, "width", 32, "url", "{base}media/img/role-host.png")),
                    "send_spaced", 3, "respaced", 10, "welcome", "欢迎来到「" + live.get("title").getAsString() + "」",
                    "liveIdentity", identity(a), "replaceUsername", noName, "usernameReplacement", "用户" + a.uid,
                    "showShareTips", List.of(m("showTime", 60, "showDuration", 10))));
        });
        s.tst("GET", "s/v5/live/zego/roomData", Auth.TST, r -> {
            JsonObject live = live(store, r.p("nid"), r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            LiveState st = store.liveState(live.get("id").getAsInt());
            return tstOk(m("heart_count", st.hearts, "user_count", TstApi.liveNode(store, live).get("watchCnt").getAsInt()));
        });
        s.tst("GET", "s/v5/live/roomStatus", Auth.TST, r -> {
            JsonObject live = live(store, r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            return tstOk(m("completed", TstApi.liveState(store, live) == 2 ? "YES" : "NO"));
        });
        s.tst("GET", "s/v5/live/heartMark", Auth.TST, r -> {
            JsonObject live = live(store, r.p("nid"), r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            LiveState st = store.liveState(live.get("id").getAsInt());
            st.hearts += Math.max(0, r.i("cnt", 0));
            return tstOk(m("heart_count", st.hearts));
        });
        s.tst("GET", "s/v5/live/zego/chatSend", Auth.TST, r -> {
            JsonObject live = live(store, r.p("nid"), r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            store.liveState(live.get("id").getAsInt()).chatters.add(r.uid);
            return tstOk(null);
        });
        s.tst("GET", "s/v5/live/appointment", Auth.TST, r -> {
            JsonObject live = live(store, r.p("nid"), r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            LiveState st = store.liveState(live.get("id").getAsInt());
            // t: 1 = book, 0 = cancel
            if (r.i("t", 1) == 1) {
                st.appointments.add(r.uid);
            } else {
                st.appointments.remove(r.uid);
            }
            return tstOk(m("appointmentCnt", TstApi.liveNode(store, live).get("appointmentCnt").getAsString(),
                    "appointed", st.appointments.contains(r.uid)));
        });

        // ---- chat: what reqSendMsg accepts is stored and comes back in getLastMsgList and getMsg
        s.tst("GET", "s/v5/live/getLastMsgList", Auth.TST, r -> {
            JsonObject live = live(store, r.p("nid"), r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject msg : store.liveMessages) {
                if (ofLive(msg, live)) {
                    list.add(m("message", messageText(store, msg),
                            "fromUser", m("userID", msg.get("uid").getAsString(), "userName", msg.get("name").getAsString()),
                            "sendTime", seconds(msg.get("time").getAsString())));
                }
            }
            return tstOk(m("msgList", list.subList(Math.max(0, list.size() - LAST_MSG_COUNT), list.size())));
        });
        s.tst("GET", "s/v5/live/getMsg", Auth.TST, r -> {
            for (JsonObject msg : store.liveMessages) {
                if (msg.get("id").getAsString().equals(r.p("id"))) {
                    return tstOk(m("id", msg.get("id").getAsString(), "msg_content", messageText(store, msg),
                            "src_user_account", msg.get("name").getAsString()));
                }
            }
            return err(true, Store.TST_ERR, "消息不存在");
        });
        s.tst("GET", "s/v5/live/reqSendMsg", Auth.TST, r -> {
            JsonObject live = live(store, r.p("nid"), r.p("rid"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            Account a = store.account(r.uid);
            if (TstApi.liveState(store, live) != 1) {
                return err(true, Store.TST_ERR, "直播未开始或已结束");
            }
            if (live.has("accessKey") && !a.liveAccess.contains(live.get("id").getAsInt())) {
                return err(true, Store.TST_ERR, "请先输入访问码");
            }
            JsonObject msg;
            try {
                JsonElement e = JsonParser.parseString(r.p("msg_content", ""));
                msg = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (Exception e) {
                msg = null;
            }
            if (msg == null || !msg.has("type")) {
                return err(true, Store.TST_ERR, "消息格式错误");
            }
            if ("TXT".equals(msg.get("type").getAsString())
                    && (!msg.has("data") || msg.get("data").isJsonNull() || msg.get("data").getAsString().trim().isEmpty())) {
                return err(true, Store.TST_ERR, "消息不能为空");
            }
            // the sender's VIP mark and avatar come from the account, not from what the app claims
            msg.add("userInfo", userInfo(a));
            String text = StubServer.GSON.toJson(msg);
            JsonObject stored = new JsonObject();
            stored.addProperty("id", store.newId());
            stored.addProperty("rid", live.get("rid").getAsString());
            stored.addProperty("nid", live.get("id").getAsString());
            stored.addProperty("uid", a.uid);
            stored.addProperty("name", a.name == null ? "用户" + a.uid : a.name);
            stored.addProperty("message", text);
            stored.addProperty("time", Store.now());
            store.liveMessages.add(stored);
            return tstOk(m("msg_content", text));
        });

        // ---- access key: the right key admits the account to the node, a wrong one does not
        s.tst("GET", "s/v5/live/node/judgeAccessKey", Auth.TST, r -> {
            JsonObject live = live(store, r.p("node_id"));
            if (live == null) {
                return err(true, Store.TST_ERR, "直播不存在");
            }
            boolean ok = !live.has("accessKey") || live.get("accessKey").getAsString().equals(r.p("access_key", "").trim());
            if (ok) {
                store.account(r.uid).liveAccess.add(live.get("id").getAsInt());
            }
            return tstOk(m("canAccess", ok));
        });

        // ---- the share experience card: one claim per account, for the account's own mobile; it
        // makes no one VIP
        s.tst("GET", "v1.0/micro/fun", Auth.TST, r -> {
            Account a = store.account(r.uid);
            boolean canActive = a.mobile != null && a.mobile.equals(r.p("mobile")) && !a.isVip() && !a.liveShareCardTaken;
            switch (r.p("fun_name", "")) {
                case "CanActiveLiveShareExperienceCard":
                    return tstOk(m("can_active", canActive));
                case "GiveLiveShareExperienceCard":
                    if (!canActive) {
                        return err(true, Store.TST_ERR, "不符合领取条件");
                    }
                    a.liveShareCardTaken = true;
                    return tstOk(null);
                default:
                    return err(true, Store.TST_ERR, "未知的服务");
            }
        });

        // ---- playback details tab: the recordings of the same column, the asked one first
        s.tst("GET", "s/v5/live/playback/getLiveDetailsInfo", Auth.TST, r -> {
            JsonObject p = store.playbacks.get(r.i("item_id", -1));
            if (p == null) {
                return err(true, Store.TST_ERR, "回放不存在");
            }
            List<Object> items = new ArrayList<>();
            items.add(playbackItem(p));
            for (JsonObject other : store.playbacks.values()) {
                if (other != p && other.get("subject_id").getAsInt() == p.get("subject_id").getAsInt()) {
                    items.add(playbackItem(other));
                }
            }
            return tstOk(m("recordingItem", items));
        });
    }

    private static Map<String, Object> playbackItem(JsonObject p) {
        return m("id", p.get("id").getAsInt(), "details", p.get("details").getAsString(), "anchor", p.get("anchor").getAsString(),
                "introduce", p.get("introduce").getAsString(), "type", p.get("type").getAsInt(), "title", p.get("title").getAsString(),
                "shelf_start_time", p.get("created_time").getAsString(), "shelf_end_time", "2099-12-31 23:59:59");
    }
}
