/*
 * Tests the app's start paths under Robolectric against the stub server. The first run shows the
 * privacy dialog and starts the consent-bound SDKs only after consent. Refusing consent exits the
 * app. A logged-in account starts on the home screen and renews its session.
 * LoginHost.launchLauncher starts the splash, and AppHost.launchNextStarted builds whatever the
 * splash or login started next. Request logs, push token and crash-report user data show what ran.
 * In the last test, recording the request count before the second launch lets its requests be
 * checked on their own.
 */
package net.dorvenor.yourbaytst.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.tencent.bugly.crashreport.CrashReport;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.fragment.CodeLoginFragment;
import net.dorvenor.yourbaytst.push.utils.PushUtils;
import net.dorvenor.yourbaytst.splash.activity.SplashActivity;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The start from the launcher, the privacy consent, and the start of an account that has logged in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void firstRunShowsPrivacyDialogAndConsentStartsPrivacyBoundInit() throws Exception {
        StubServer server = AppHost.server();
        // The splash asks the server for app advertisements before handing over to the login
        // screen.
        Activity splash = LoginHost.launchLauncher();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(server.requests().contains("GET proxy/api/tst_cms/get_app_advertisements"));
        FragmentActivity login = AppHost.launchNextStarted();
        assertTrue(login instanceof LoginActivity);

        Dialog privacy = AppHost.shownDialog(login);
        assertNotNull(privacy);
        List<String> texts = AppHost.texts(privacy.getWindow().getDecorView());
        assertTrue(texts.contains("同意") && texts.contains("不同意"));
        // no login form and no privacy-bound SDK before consent
        assertNull(login.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        assertNull(PushUtils.getPushToken());
        assertNull(CrashReport.getUserData(RuntimeEnvironment.getApplication(), "envType"));

        // Tapping the consent text closes the dialog; 500 ms lets the init that follows run.
        AppHost.clickText(privacy.getWindow().getDecorView(), "同意");
        AppHost.idleFor(500);

        assertTrue(AppUtils.hasAgreePrivacy());
        assertNotNull(PushUtils.getPushToken());
        // After consent the crash report carries the environment type "3".
        assertEquals("3", CrashReport.getUserData(RuntimeEnvironment.getApplication(), "envType"));
        // one-key login is not available here, so the SMS-code login shows
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CodeLoginFragment);
        assertNull(AppHost.shownDialog(login));
    }

    @Test
    public void refusingPrivacyExitsTheApp() throws Exception {
        LoginHost.launchLauncher();
        FragmentActivity login = AppHost.launchNextStarted();
        Dialog privacy = AppHost.shownDialog(login);
        // exitStatusOf runs the tap and returns the status the app exits with; 0 is expected, and
        // consent stays unset.
        Integer status = LoginHost.exitStatusOf(() -> AppHost.clickText(privacy.getWindow().getDecorView(), "不同意"));
        assertEquals(Integer.valueOf(0), status);
        assertFalse(AppUtils.hasAgreePrivacy());
    }

    @Test
    public void loggedInAccountStartsAtHomeAndRenewsItsSession() throws Exception {
        StubServer server = AppHost.server();
        LoginHost.launchLauncher();
        FragmentActivity login = AppHost.launchNextStarted();
        // Consents first, so the login form is there for the code login.
        AppHost.clickText(AppHost.shownDialog(login).getWindow().getDecorView(), "同意");
        AppHost.idleFor(300);
        assertTrue(LoginHost.loginWithCode(login, server, "13800000002"));
        assertTrue(AppHost.launchNextStarted() instanceof HomeActivity);
        AppHost.idleFor(500);
        assertEquals(10002, AccountUtils.getUid());
        // After login the crash report's user id is the account's uid, and the device registered
        // for push.
        assertEquals("10002", CrashReport.getUserId());
        assertTrue(server.requests().contains("GET v1.0/push/register"));

        // the next start of the app goes from the launcher straight to the home screen, renewing the session
        String tstToken = AccountUtils.getTstToken();
        // Keeps the current tokens and the server's expiry for tokenV2, so the renewal can be seen
        // as a change.
        String tokenV2 = DataCacheUtils.authInfoEntityCache.get().getAccessTokenV2();
        long expires = server.store().tokenV2Expires(tokenV2);
        // Requests made from here on belong to the second launch.
        int before = server.requests().size();
        Activity splash = LoginHost.launchLauncher();
        assertTrue(splash instanceof SplashActivity);
        // the splash ad fetched on the first run shows for its time (3 s in the stand-in's data) with a skip count
        assertTrue(AppHost.texts(splash.getWindow().getDecorView()).toString(),
                AppHost.texts(splash.getWindow().getDecorView()).contains("跳过 3"));
        // While the ad shows, nothing has been started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Advancing four seconds passes the ad's three, so the splash moves on to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(AppHost.launchNextStarted() instanceof HomeActivity);
        // Waits until the app holds a new token, as a sign the renewal finished.
        AppHost.idleUntil(() -> !tstToken.equals(AccountUtils.getTstToken()), 5000);
        List<String> requests = server.requests().subList(before, server.requests().size());
        assertTrue(requests.toString(), requests.contains("POST ybuser/Account/prolongToken"));
        assertTrue(requests.contains("POST ybuser/Account/prolongExpireDate"));
        assertTrue("the renewal extends the token the app holds",
                AppHost.idleUntil(() -> server.store().tokenV2Expires(tokenV2) > expires, 5000));
        // The renewal also fetches a new token, which replaces the old one, and the cached login
        // result still holds the child's name from the server.
        assertTrue(requests.contains("GET v1.0/user/getToken"));
        assertFalse(tstToken.equals(AccountUtils.getTstToken()));
        assertEquals("乐乐", DataCacheUtils.loginResultCache.get().getTstReturnLoginChildObj().getData().getName());
    }
}
