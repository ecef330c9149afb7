/*
 * Robolectric tests of HomeActivity after a login through HomeHost. They check what the activity
 * requests from the shared stub server, which dialogs it opens, the location it uploads, tab
 * switching and double-back exit. Before each test, the server's once-a-day dialog set is cleared
 * and the account is reset to non-VIP; after each test, HomeHost.closeAll runs. Request logs build
 * up over the whole class, so each test only looks at the requests made after its own login.
 */
package net.dorvenor.yourbaytst.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.dialog.UpdateDialog;
import net.dorvenor.yourbaytst.common.dialog.UserPicNotifyDialog;
import net.dorvenor.yourbaytst.common.dialog.UserRewardDialog;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.dialog.VipDayIntegralDialog;
import net.dorvenor.yourbaytst.home.fragment.HomeCourseFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeLiveFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeMyFragment;
import net.dorvenor.yourbaytst.home.fragment.HomeRecordingFragment;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** HomeActivity with the dialogs it opens: the server pop-up, the update check, the VIP day coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {

    /**
     * Login phone for the seeded account whose server uid is UID; the tests read that account's
     * state through HomeHost.account(UID).
     */
    private static final String PHONE = "13800000001";
    private static final int UID = 10001;

    @BeforeClass
    public static void startServer() {
        HomeHost.setUpClass();
    }

    @Before
    public void freshServerDay() {
        // the pop-up and the day coins are given once a day: each test starts a new day for them
        HomeHost.storeSet("dialogShown").clear();
        // The VIP test turns VIP on, and this resets it so other tests start from a non-VIP
        // account.
        AppHost.server().setVip(UID, false);
    }

    @After
    public void close() {
        // Runs after every test so activities from one test do not leak into the next.
        HomeHost.closeAll();
    }

    @Test
    public void homeWithChild_tabsRegistrationLocationPopUpAndDoubleBack() {
        StubServer server = AppHost.server();
        Context app = RuntimeEnvironment.getApplication();
        // Granting both location permissions up front lets the app read a location without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider enabled, the simulated fix below is delivered through it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAccuracy(3f);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        HomeActivity home = (HomeActivity) HomeHost.loginToHome(PHONE);
        // Waits up to 15 s until two things are true: the day-coin request was sent and the server
        // stored a location. The extra second lets later requests land.
        AppHost.idleUntil(() -> server.requests().contains("GET s/v5/user/vipDayIntegral") && HomeHost.account(UID).location != null, 15000);
        AppHost.idleFor(1000);
        List<String> requests = server.requests();
        // The last child request marks where this login began, because the server's request list
        // also holds earlier tests' requests.
        int login = requests.lastIndexOf("GET v1.0/user/child");
        List<String> afterLogin = requests.subList(login, requests.size());
        // push registration with the server, splash-ad refresh, the pop-up, update and day-coin checks
        assertTrue(afterLogin.toString(), afterLogin.contains("GET v1.0/push/register"));
        assertFalse(HomeHost.account(UID).pushTokens.isEmpty());
        assertTrue(afterLogin.contains("GET proxy/api/tst_cms/get_app_advertisements"));
        assertTrue(afterLogin.contains("POST s/v5/homeDialog"));
        assertTrue(afterLogin.contains("GET s/v5/appPublic/getLatestVersion"));
        assertTrue(afterLogin.contains("GET s/v5/user/vipDayIntegral"));
        // the seeded version is the app's own: no update; not VIP: no day coins
        assertNull(HomeHost.dialog(home, UpdateDialog.class));
        assertNull(HomeHost.dialog(home, VipDayIntegralDialog.class));

        // one GPS fix, converted to BD09 (Baidu: about +0.0042 lat, +0.0109 lng here) and uploaded
        double[] location = HomeHost.account(UID).location;
        assertNotNull(location);
        // Worked values: 31.2304 + 0.0042 = 31.2346 and 121.4737 + 0.0109 = 121.4846, with a
        // tolerance of 0.0005.
        assertEquals(31.2346, location[0], 0.0005);
        assertEquals(121.4846, location[1], 0.0005);

        // the daily picture pop-up (24): its picture opens the server's page
        DialogFragment daily = HomeHost.dialog(home, UserPicNotifyDialog.class);
        assertNotNull(daily);
        daily.getDialog().findViewById(R.id.image).performClick();
        AppHost.idleFor(300);
        Intent web = HomeHost.nextStartedOf(WebActivity.class);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the server's base URL plus the path given in the pop-up's data.
        assertEquals(server.getBaseUrl() + "web/#/activity61", web.getStringExtra("url"));
        // Tapping the picture also dismisses the pop-up.
        assertNull(HomeHost.dialog(home, UserPicNotifyDialog.class));

        // five tabs; switchToPage by tag
        View root = home.getWindow().getDecorView();
        assertTrue(AppHost.texts(root).containsAll(Arrays.asList("首页", "直播", "记录", "课程", "我的")));
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The tags and fragment classes are paired by index; the pager holds the pages in reverse
        // order, so mine is at 4 and APP_HOME at 0, which is why the expected index is 4 - i.
        String[] tags = {"mine", "course", "companionReading", "LIVE_PLAYBACK", "APP_HOME"};
        Class<?>[] pages = {HomeMyFragment.class, HomeCourseFragment.class, HomeRecordingFragment.class,
                HomeLiveFragment.class, HomeFragment.class};
        for (int i = 0; i < tags.length; i++) {
            home.switchToPage(tags[i]);
            AppHost.idleFor(200);
            assertEquals(4 - i, pager.getCurrentItem());
            assertTrue(tags[i], HomeHost.hasFragment(home, pages[i]));
        }
        // the bottom bar switches too
        assertTrue(HomeHost.tapText(root, "课程"));
        AppHost.idleFor(200);
        assertEquals(3, pager.getCurrentItem());

        // back once: a hint; back again within two seconds: the app exits
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown must report the first back press as handled, so the activity stays open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        AppHost.idleFor(100);
        assertEquals("再按一次退出", HomeHost.latestToast());
        assertFalse(home.isFinishing());
        // The second press comes about 100 ms after the first, well inside the two-second window.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AppHost.idleFor(100);
        assertTrue(home.isFinishing());
    }

    @Test
    public void accountWithoutChild_opensTheAddChildPageThatCannotBeClosed() {
        StubServer server = AppHost.server();
        HomeHost.loginToHome("13900000077");
        // Taken after loginToHome returns, so afterLogin includes the child request and everything
        // after it.
        int login = server.requests().lastIndexOf("GET v1.0/user/child");
        AppHost.idleFor(1500);
        Intent addChild = HomeHost.nextStartedOf(WebActivity.class);
        assertNotNull(addChild);
        assertEquals(WebActivity.class.getName(), addChild.getComponent().getClassName());
        assertTrue(addChild.getStringExtra("url"), addChild.getStringExtra("url").endsWith("editChildrenInfo?add=1"));
        // The extras default to true here, so a false result means the intent set them to false
        // explicitly.
        assertFalse(addChild.getBooleanExtra(WebActivity.Option.EXTRA_NAME_CLOSEABLE, true));
        assertFalse(addChild.getBooleanExtra(WebActivity.Option.EXTRA_NAME_BACKABLE, true));
        List<String> afterLogin = server.requests().subList(login, server.requests().size());
        assertTrue(afterLogin.contains("GET v1.0/push/register"));
        // Without a child, none of the pop-up, update and day-coin requests is sent; only push
        // registration is.
        assertFalse(afterLogin.contains("POST s/v5/homeDialog"));
        assertFalse(afterLogin.contains("GET s/v5/appPublic/getLatestVersion"));
        assertFalse(afterLogin.contains("GET s/v5/user/vipDayIntegral"));
    }

    @Test
    public void vipAccount_dayCoinsRewardPopUpAndNewerVersion() {
        StubServer server = AppHost.server();
        server.setVip(UID, true);
        // The seed objects are the live data the server answers from, so editing them changes the
        // responses; deep copies are kept to put them back.
        JsonObject seed = HomeHost.seed();
        JsonObject dialog = seed.getAsJsonObject("userDialog");
        JsonObject version = seed.getAsJsonObject("latestVersion");
        JsonObject dialogBefore = dialog.deepCopy();
        JsonObject versionBefore = version.deepCopy();
        try {
            dialog.addProperty("dialog_type", "reward");
            dialog.addProperty("name", "小雨妈妈");
            dialog.addProperty("title", "共读满七天");
            dialog.addProperty("content", "获得一张绘本兑换券");
            dialog.addProperty("button", "去领取");
            // 68 is taken to be newer than the app's own version code, which is what makes the
            // update dialog appear.
            version.addProperty("version_code", 68);
            version.addProperty("version_name", "1.68");
            version.addProperty("update_notes", "新增睡前故事");

            HomeActivity home = (HomeActivity) HomeHost.loginToHome(PHONE);
            // The three dialogs arrive from separate requests in no fixed order, so the test waits
            // until all of them are shown.
            AppHost.idleUntil(() -> HomeHost.dialog(home, UpdateDialog.class) != null && HomeHost.dialog(home, UserRewardDialog.class) != null
                    && HomeHost.dialog(home, VipDayIntegralDialog.class) != null, 15000);

            DialogFragment update = HomeHost.dialog(home, UpdateDialog.class);
            assertNotNull("a newer version offers the update", update);
            assertTrue(AppHost.texts(update.getDialog().getWindow().getDecorView()).toString(),
                    HomeHost.joined(update.getDialog().getWindow().getDecorView()).contains("新增睡前故事"));
            // the update downloads the stand-in's APK and hands it to the installer
            HomeHost.downloadService(RuntimeEnvironment.getApplication());
            update.getDialog().findViewById(R.id.btnUpdate).performClick();
            // the downloader hands its messages to the main thread 10 ms later: the clock moves as it waits
            assertTrue(AppHost.idleUntil(() -> {
                // Each poll moves the main looper clock forward 10 ms, so delayed messages get
                // delivered while waiting for the done toast.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                return "下载完成".equals(HomeHost.latestToast());
            }, 15000));
            // The next started activity must be the installer, recognised by the APK MIME type of
            // its intent.
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());

            DialogFragment reward = HomeHost.dialog(home, UserRewardDialog.class);
            assertNotNull(reward);
            List<String> rewardTexts = AppHost.texts(reward.getDialog().getWindow().getDecorView());
            assertTrue(rewardTexts.toString(), rewardTexts.containsAll(Arrays.asList("小雨妈妈", "共读满七天", "获得一张绘本兑换券", "去领取")));

            DialogFragment coins = HomeHost.dialog(home, VipDayIntegralDialog.class);
            assertNotNull("VIP: the day's coins are shown", coins);
            // HomeHost.clickable picks the dialog's clickable view, which is its picture.
            View image = HomeHost.clickable(coins.getDialog().getWindow().getDecorView());
            image.performClick();
            AppHost.idleFor(300);
            Intent web = HomeHost.nextStartedOf(WebActivity.class);
            // The coins picture opens the privilege page under the server's base URL.
            assertEquals(server.getBaseUrl() + "web/#/privilege", web.getStringExtra("url"));
            assertNull(HomeHost.dialog(home, VipDayIntegralDialog.class));

            // the server grants the coins once a day: a second home start shows no coins
            Activity again = HomeHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
            AppHost.idleFor(1500);
            assertNull(HomeHost.dialog((FragmentActivity) again, VipDayIntegralDialog.class));
        } finally {
            // JsonObject.add replaces the edited objects with the saved copies, even when the test
            // fails.
            seed.add("userDialog", dialogBefore);
            seed.add("latestVersion", versionBefore);
        }
    }
}
