/*
 * Tests two account flows against the stub server. In the first, a login for a seeded third-party
 * account with no mobile number is held while a bind-phone page runs, and it completes once the
 * bound number comes back. In the second, a token-expired reply from the server logs the account
 * out to the login screen. openLogin marks privacy consent, starts the consent-bound SDKs and
 * builds the login activity directly. LoginHost's helpers request and enter SMS codes. The
 * server's uid and code lookups show what the server now stores.
 */
package net.dorvenor.yourbaytst.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.application.ThirdPartLibWithPrivacyInitializer;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.login.activity.BindPhoneActivity;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.entity.loginAccount.LoginAccount;
import net.dorvenor.yourbaytst.login.entity.loginAccount.ThirdPartLoginAccount;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** An account without a mobile binds one during its login; a token-expired reply logs out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() {
        // Starts the shared stub server before any test.
        AppHost.server();
    }

    /** A start after consent: the privacy-bound SDKs are started, the splash opens the login screen. */
    private static FragmentActivity openLogin() {
        // Consent has to be recorded before the consent-bound SDK init, which comes before the
        // login activity is built.
        AppUtils.markAgreePrivacy();
        ThirdPartLibWithPrivacyInitializer.init();
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.idleFor(300);
        return login;
    }

    @Test
    public void accountWithoutMobileBindsOneBeforeTheLoginCompletes() {
        StubServer server = AppHost.server();
        FragmentActivity login = openLogin();
        // the seeded WeChat account 10003 has no mobile; its login is the one the WeChat button makes once authorised
        LoginAccount wechat = LoginAccount.useThirdPartAccount(ThirdPartLoginAccount.THIRD_PARTY_ACCOUNT_WECHAT,
                "wx-union-10003", "wx-open-10003", "微信用户", null);
        // A one-element array, so the anonymous observer can hand its result out of the callback.
        final LoginUtils.LoginResultNetObj[] result = new LoginUtils.LoginResultNetObj[1];
        // Subscribing starts the login chain; onNext fires only after the mobile is bound and the
        // login is retried.
        LoginUtils.getLoginObservable(wechat, null).subscribe(new EmptyObserver<LoginUtils.LoginResultNetObj>() {
            @Override
            public void onNext(LoginUtils.LoginResultNetObj obj) {
                result[0] = obj;
            }
        });
        ShadowActivity shadowLogin = shadowOf(login);
        // The chain starts the bind page for a result from the login activity, so the test waits
        // on that activity's queue.
        AppHost.idleUntil(() -> shadowLogin.peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult started = shadowLogin.getNextStartedActivityForResult();
        assertEquals(BindPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        // The account is not logged in while the bind is pending.
        assertFalse(AccountUtils.hasLogin());

        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, started.intent).setup().get();
        AppHost.idleFor(300);
        String phone = "13800000009";
        LoginHost.requestCode(bind, server, phone);
        // The new number belongs to no account yet (-1) before binding.
        assertEquals(-1, server.uidOf(phone));
        ((EditText) bind.findViewById(R.id.edtVerificationCode)).setText(server.lastCode(phone));
        LoginHost.tap(bind, R.id.btnBinding);
        AppHost.idleUntil(bind::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // After binding, the server maps the number to account 10003.
        assertEquals(10003, server.uidOf(phone));

        // the result goes back to the login chain, which logs in again and now finds the mobile
        shadowLogin.receiveResult(started.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // Waits for the retried login to emit before checking the saved account.
        AppHost.idleUntil(() -> result[0] != null, 10000);
        assertTrue(AccountUtils.hasLogin());
        assertEquals(10003, AccountUtils.getUid());
        assertEquals(phone, AccountUtils.getMobile());
    }

    @Test
    public void tokenExpiredReplyLogsOutToTheLoginScreen() {
        StubServer server = AppHost.server();
        LoginHost.connectAudioServices();
        FragmentActivity login = openLogin();
        // loginWithCode returns true once the SMS-code login succeeds.
        assertTrue(LoginHost.loginWithCode(login, server, "13800000001"));
        assertTrue(AccountUtils.hasLogin());
        // The home intent is kept and used below to build the home screen again.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        // the tokens expire on the server; the next start of the home screen gets a token-expired reply
        server.expireTokens(10001);
        // setup() runs the home screen's start, whose first request now gets the token-expired
        // reply.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        AppHost.idleUntil(() -> !AccountUtils.hasLogin(), 10000);
        AppHost.idleFor(500);

        assertEquals("您的登录状态已过期，请重新登陆", LoginHost.lastToast());
        // Logging out clears the cached login result and empties the audio playlist.
        assertNull(DataCacheUtils.loginResultCache.get());
        assertTrue(StoryAudioPlayerBridge.getSingleton().getPlaylist().isEmpty());
        // Drains the start queue until the login screen's intent, which may be null if none was
        // queued.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // the logout's own push unregistration, refused for the expired token, does not log out over and over
        AppHost.idleFor(1000);
        // Counts push unregister requests, waits 1.5 s more and counts again; equal counts show
        // the refused unregister does not set off further logouts.
        long unregisters = server.requests().stream().filter("GET v1.0/push/unregister"::equals).count();
        AppHost.idleFor(1500);
        assertEquals(unregisters, server.requests().stream().filter("GET v1.0/push/unregister"::equals).count());
        // The login screen is started with FLAG_ACTIVITY_NEW_TASK.
        assertTrue(next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
