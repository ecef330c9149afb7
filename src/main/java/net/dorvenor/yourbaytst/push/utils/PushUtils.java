package net.dorvenor.yourbaytst.push.utils;

import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.DeviceIdGenerator;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.push.entity.BasePushCustomData;
import net.dorvenor.yourbaytst.push.entity.OpenUrlPushData;

/**
 * 推送<br/>
 * Stand-in for the push vendor SDK: there is no push vendor in this build. init() and register()
 * take the vendor's place, and the "device token" the vendor would hand out is this
 * installation's device id. The registration of that token with the server
 * ({@link ServerRegister}) and the handling of a message's custom data are the app's own.
 */
public class PushUtils {

    /**
     * pushPlatform sent to the server: the stand-in vendor
     */
    public static final int PUSH_PLATFORM_STAND_IN = 0;

    /**
     * volatile so a value written on one thread is seen by readers on others.
     */
    private static volatile boolean initialized;
    private static volatile String pushToken;

    /**
     * 推送sdk预初始化，隐私协议同意前即可调用
     */
    public static void init() {
        // Only sets the flag; no token exists until register().
        initialized = true;
    }

    /**
     * 向推送厂商注册设备，得到token后向服务器注册
     */
    public static void register() {
        // Calling register() before init() still works, because it initialises first.
        if (!initialized) {
            init();
        }
        // The token must be set before ServerRegister.register(), which reads it and returns at
        // once when it is empty.
        pushToken = DeviceIdGenerator.get();
        ServerRegister.register();
    }

    /**
     * The vendor token, null until {@link #register()} has run (i.e. before privacy consent).
     */
    public static String getPushToken() {
        return pushToken;
    }

    /**
     * A notification was opened: its custom data is a {@link BasePushCustomData} JSON, routed on
     * actionType; an open-url message opens the page, anything else does nothing.
     */
    public static void onNotificationOpened(String customData) {
        // Null or empty data is dropped before parsing.
        if (TextUtils.isEmpty(customData)) {
            return;
        }
        BasePushCustomData<?> data = GsonUtils.getInstance().fromJson(customData, BasePushCustomData.class);
        // Any other type, or a null parse result, does nothing.
        if (data instanceof OpenUrlPushData) {
            WebActivity.start(AppUtils.getAppContext(), ((OpenUrlPushData) data).getUrl());
        }
    }

    /**
     * 向服务器注册/注销推送token
     */
    public static class ServerRegister {

        /**
         * Only with a vendor token and a logged-in account; the server ties the token to the user.
         */
        public static void register() {
            // Read once, so the check and the request use the same value.
            String token = pushToken;
            // Skipped calls are not retried here; another call is needed after the user logs in.
            if (TextUtils.isEmpty(token) || !AccountUtils.hasLogin()) {
                return;
            }
            NetUtils.getServerInstance(TstServer.class)
                    .registerPushToken(token, PUSH_PLATFORM_STAND_IN)
                    .compose(NetUtils.getCompose())
                    .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
        }

        public static void unregister() {
            // Unlike register, no login is required.
            String token = pushToken;
            if (TextUtils.isEmpty(token)) {
                return;
            }
            NetUtils.getServerInstance(TstServer.class)
                    .unregisterPushToken(token)
                    .compose(NetUtils.getCompose())
                    .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
        }
    }
}
