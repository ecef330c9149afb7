package net.dorvenor.yourbaytst.live;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.login.entity.loginAccount.CodeLoginAccount;
import net.dorvenor.yourbaytst.stubserver.StubServer;

/** Host helpers of the live tests: the server stand-in with real bound services, and an SMS-code login. */
final class LiveHost {

    private LiveHost() {
    }

    /**
     * Starts the server stand-in; Robolectric answers bindService with a null binder unless told to bind the real
     * services, and the app's audio bridge (bound in Application.onCreate) sends to its service.
     */
    static StubServer start() {
        System.setProperty("robolectric.bindRealServices", "true");
        return AppHost.server();
    }

    /** Logs a seeded account in through the app's own LoginUtils with an SMS code from the stand-in. */
    static void login(String phone) {
        StubServer server = AppHost.server();
        String before = server.lastCode(phone);
        NetUtils.getServerInstance(AccountCenterServer.class).sendCode(phone, 3, 2)
                .compose(NetUtils.getCompose()).subscribe(o -> { }, Throwable::printStackTrace);
        AppHost.idleUntil(() -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before), 10000);
        LoginUtils.getLoginObservable(new CodeLoginAccount(phone, server.lastCode(phone)), null)
                .subscribe(o -> { }, Throwable::printStackTrace);
        if (!AppHost.idleUntil(AccountUtils::hasLogin, 15000)) {
            throw new IllegalStateException("login failed");
        }
    }
}
