/*
 * Reports live-room user actions and reservation changes to the backend. upLog adds the room id
 * (when present) and an "ANDROID" platform tag to the caller's map, serialises the map to JSON,
 * and sends it under an event label. appointment sends the room ids, the screen it came from and
 * an add/remove flag. Both calls run through the shared NetUtils composer and subscribe with an
 * observer whose error messages are switched off, so callers get no result back and nothing is
 * shown on failure. The annotation types limit the label, source and type arguments to the
 * constants below, which lint checks at call sites.
 */
package net.dorvenor.yourbaytst.live.utils;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

public class LiveEventActionUtils {

    @StringDef({EVENT_ENTER, EVENT_LEAVE, EVENT_GO_HOMEPAGE, EVENT_STAY_AT_HOMEPAGE, EVENT_TOUCH_HOMEPAGE_BOTTOM, EVENT_LIVE_QUALITY_UPDATE, EVENT_SELLGOODS, EVENT_BUY, EVENT_FULL_SCREEN_CLICK, EVENT_SHOP, EVENT_SHOP_1,
            EVENT_SHARE,EVENT_ENTER_HOME,EVENT_SHARE_LEAVE_HAVE_TIPS,EVENT_SHARE_DETAILS,
    EVENT_GET_FIRST_FRAME})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Event {
    }

    /**
     * 进入直播间房间
     */
    public static final String EVENT_ENTER = "EVENT_ENTER";
    public static final String EVENT_ENTER_HOME = "EVENT_ENTER_HOME";

    /**
     * 离开直播间房间
     */
    public static final String EVENT_LEAVE = "EVENT_LEAVE";
    public static final String EVENT_SHARE_LEAVE_HAVE_TIPS = "EVENT_SHARE_LEAVE_HAVE_TIPS";

    /**
     * 前往直播间首页
     */
    public static final String EVENT_GO_HOMEPAGE = "EVENT_GO_HOMEPAGE";

    /**
     * 留在直播间首页
     */
    public static final String EVENT_STAY_AT_HOMEPAGE = "EVENT_STAY_AT_HOMEPAGE";


    /**
     * 触碰首页最下方
     */
    public static final String EVENT_TOUCH_HOMEPAGE_BOTTOM = "EVENT_TOUCH_HOMEPAGE_BOTTOM";

    /**
     * 直播间质量更新
     */
    public static final String EVENT_LIVE_QUALITY_UPDATE = "EVENT_LIVE_QUALITY_UPDATE";

    /**
     * 点击宝贝
     */
    public static final String EVENT_SELLGOODS = "EVENT_SELLGOODS";

    /**
     * 点击立即购买
     */
    public static final String EVENT_BUY = "EVENT_BUY";
    /**
     * The value sent is "GET_FIRST_FRAME", without the EVENT_ prefix that every other label has,
     * so the backend receives that exact string.
     */
    public static final String EVENT_GET_FIRST_FRAME = "GET_FIRST_FRAME";

    /**
     * 分享直播间
     */
    public static final String EVENT_SHARE = "EVENT_SHARE";
    /**
     * 分享直播间
     */
    public static final String EVENT_SHARE_DETAILS = "EVENT_SHARE_DETAILS";

    /**
     * 全屏
     */
    public static final String EVENT_FULL_SCREEN_CLICK = "EVENT_FULL_SCREEN_CLICK";
    public static final String EVENT_SHOP = "EVENT_SHOP";
    public static final String EVENT_SHOP_1 = "EVENT_SHOP_1";

    /**
     * These are the only sources allowed for appointment; the wire values are "main" and "live",
     * not the constant names.
     */
    @StringDef({APPOINTMENT_FROM_HOMEPAGE, APPOINTMENT_FROM_LIVE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AppointmentFrom {
    }

    /**
     * Sent to the server as a plain int: 1 adds a reservation and 0 removes it.
     */
    @IntDef({APPOINTMENT_TYPE_ADD, APPOINTMENT_TYPE_REMOVE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AppointmentType {
    }

    public static final String APPOINTMENT_FROM_HOMEPAGE = "main";
    public static final String APPOINTMENT_FROM_LIVE = "live";
    public static final int APPOINTMENT_TYPE_ADD = 1;
    public static final int APPOINTMENT_TYPE_REMOVE = 0;

    /**
     * params must be non-null and mutable, because it is written to in place. An immutable map
     * such as Map.of() would throw UnsupportedOperationException. A null or empty roomId skips the
     * put, so any "roomId" key the caller already set is kept. "platform" is always overwritten.
     */
    public static void upLog(@Event String label, String roomId, Map<String, Object> params) {
        if (!TextUtils.isEmpty(roomId)) params.put("roomId", roomId);
        params.put("platform", "ANDROID");
        // The JSON is built after both puts, so the two extra keys always appear in the payload.
        NetUtils.getServerInstance(TstServer.class)
                .liveEventAction(label, GsonUtils.getInstance().toJson(params))
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }

    /**
     * None of the arguments is checked here; all four are passed straight to the request.
     */
    public static void appointment(String roomId, String liveRoomId, @AppointmentFrom String from, @AppointmentType int type) {
        NetUtils.getServerInstance(TstServer.class)
                .appointment(roomId, liveRoomId, from, type)
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }
}
