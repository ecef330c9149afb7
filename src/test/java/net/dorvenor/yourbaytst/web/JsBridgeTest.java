/*
 * Calls the JS bridge methods through MyWebView.call from Java, as page script would, on
 * WebActivity pages that WebHost opens against the shared test server. Synchronous calls return
 * their value directly. Asynchronous ones take a callback, which callAsync collects and parses
 * into a JsonObject. Effects are checked through Robolectric's queue of started intents, toasts,
 * shown dialogs, the server store's logs, and two doubles defined here. Analytics is a shadow that
 * records event calls, and DeviceCalendar is a content provider that keeps calendar rows in an
 * in-memory SQLite database. Several tests drain the started-intent queue right after opening a
 * page, so a later nextStarted() sees only the intent the bridge call caused.
 */
package net.dorvenor.yourbaytst.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.analytics.MobclickAgent;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.FullscreenVideoPlayerActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.DeviceIdGenerator;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.view.webView.MyWebView;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wendu.dsbridge.DWebView;

/** The JS bridge objects, called through the web view as a page's script calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JsBridgeTest {

    /**
     * The account that AudioHost.login signs in for the tests that need a session.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startServer() {
        // the audio player's service is bound for real, as on a device
        System.setProperty("robolectric.bindRealServices", "true");
        // Runs after the property is set, so the property is in place before any page or service
        // is created.
        AppHost.server();
    }

    private static String page(String path) {
        // Page URLs come from the app's own URL config, query string included, so a page opened by
        // a test and a URL asserted against use the same base.
        return GlobalConfig.getUrlConfig().getTstWebPageUrl(path);
    }

    private static String lastToast() {
        // Waits first so a toast posted by the call is shown; the toast's view is assumed to be a
        // TextView.
        AppHost.idleFor(100);
        return ShadowToast.getLatestToast() == null ? null
                : String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    private static Intent nextStarted() {
        // Consumes the next recorded start, or returns null when the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** An asynchronous call's completion, as the page receives it. */
    private static JsonObject callAsync(MyWebView webView, String method, String json) {
        List<Object> values = new ArrayList<>();
        // The callback may fire more than once; only the first value is used.
        webView.call(method, json, values::add);
        AppHost.idleUntil(() -> !values.isEmpty(), 10000);
        // After 10 s without a completion this returns null, and callers that read from it fail
        // with a NullPointerException.
        if (values.isEmpty()) return null;
        Object value = values.get(0);
        // the bridge hands a value to the page as JSON
        String answer = value instanceof java.util.Map ? new com.google.gson.Gson().toJson(value) : value.toString();
        // The answer must be a JSON object, or parsing throws.
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    @Test
    public void navigationAndPageControl() {
        WebActivity web = WebHost.open(page("activity61"), null);
        MyWebView page = web.getWebView();
        // Drains the start recorded while opening the page.
        nextStarted();

        page.call("system.newPage", "{\"url\":\"" + page("privilege") + "\"}");
        Intent opened = nextStarted();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page("privilege"), opened.getStringExtra("url"));

        page.call("system.goPage", "{\"path\":\"courseDetails\",\"params\":{\"courseId\":201}}", null);
        opened = nextStarted();
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("201", opened.getStringExtra("courseId"));
        page.call("system.goPage", "{\"path\":\"unknownPage\",\"params\":{}}", null);
        // An unknown path starts nothing and shows the version-too-low toast instead.
        assertNull(nextStarted());
        assertEquals("当前版本过低，请更新APP版本后重试", lastToast());

        // showProgressDialog answers with a data token, and closeProgressDialog needs that token
        // to close exactly this dialog.
        String token = JsonParser.parseString(page.call("system.showProgressDialog", "{\"title\":\"加载中\"}").toString())
                .getAsJsonObject().get("data").getAsString();
        AppHost.idleFor(100);
        Dialog progress = AppHost.shownDialog(web);
        assertTrue(AppHost.texts(progress.getWindow().getDecorView()).contains("加载中"));
        page.call("system.closeProgressDialog", "{\"token\":\"" + token + "\"}");
        AppHost.idleFor(100);
        assertNull(AppHost.shownDialog(web));

        // With both flags "NO" the close button is hidden and the back key no longer navigates.
        page.call("system.setOperationality", "{\"backable\":\"NO\",\"closeable\":\"NO\"}");
        assertEquals(View.GONE, web.findViewById(R.id.imgClose).getVisibility());
        // History is made available, so without the flag the back key would call goBack; zero
        // invocations proves the flag blocks it.
        shadowOf(WebHost.systemWebView(page)).setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, shadowOf(WebHost.systemWebView(page)).getGoBackInvocations());
        assertFalse(web.isFinishing());

        JsonObject title = callAsync(page, "util.getTitle", "{\"current_title\":\"活动\"}");
        // The title starts with the given text and a space; what follows is not asserted.
        assertTrue(title.get("title").getAsString().startsWith("活动 "));

        // goBack from a page over this one closes that page and calls the named method on this one
        WebActivity top = WebHost.open(page("privilege"), null);
        // count 1 closes only the top page; the named method with its params is then called on the
        // page below.
        top.getWebView().call("system.goBack", "{\"count\":1,\"methodName\":\"onBackFrom\",\"methodParams\":[\"privilege\"]}");
        AppHost.idleFor(100);
        assertTrue(top.isFinishing());
        assertFalse(web.isFinishing());
        // The most recent handler call recorded on the lower page is the named method.
        assertEquals("onBackFrom", page.getHandlerCalls().get(page.getHandlerCalls().size() - 1).method);
    }

    @Test
    public void appInfoAndSessionHandOff() {
        // Logs in first, so the session storage calls below have a user and a token to return.
        AudioHost.login(PHONE);
        WebActivity web = WebHost.open(page("mySmallTarget"), null);
        MyWebView page = web.getWebView();

        JsonObject version = JsonParser.parseString(page.call("system.getVersion", "{}").toString())
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("ANDROID", version.get("devicePlatform").getAsString());
        assertEquals(21, version.get("jsBridgeVersion").getAsInt());
        assertEquals("1", page.call("system.getAppId", "{}"));
        // The device id the page gets is the app's own generated id.
        assertEquals(DeviceIdGenerator.get(), page.call("system.getDeviceId", "{}"));

        // The yb_uinfo key returns the cached user as a JSON string; an unknown key returns null.
        JsonObject user = JsonParser.parseString((String) page.call("sessionStorage.getItem", "{\"key\":\"yb_uinfo\"}")).getAsJsonObject();
        assertEquals(PHONE, user.get("mobile").getAsString());
        assertEquals(AccountUtils.getTstToken(), page.call("sessionStorage.getItem", "{\"key\":\"token\"}"));
        assertNull(page.call("sessionStorage.getItem", "{\"key\":\"neverSet\"}"));

        page.call("sessionStorage.setItem", "{\"key\":\"token\",\"value\":\"page-token\"}");
        // Setting the token key writes through to the cached auth info rather than only to page
        // storage.
        assertEquals("page-token", DataCacheUtils.authInfoEntityCache.get().getTstAccessToken());
        page.call("sessionStorage.setItem", "{\"key\":\"draft\",\"value\":\"1\"}");
        // Other keys are kept by the bridge and can be read back until removeItem deletes them.
        assertEquals("1", page.call("sessionStorage.getItem", "{\"key\":\"draft\"}"));
        page.call("sessionStorage.removeItem", "{\"key\":\"draft\"}");
        assertNull(page.call("sessionStorage.getItem", "{\"key\":\"draft\"}"));
    }

    @Test
    public void shareLogsAndOffersTheTargets() {
        AudioHost.login(PHONE);
        WebActivity web = WebHost.open(page("growTree?share=1"), null);
        MyWebView page = web.getWebView();
        // A single target of type "2", with an image served by the test server.
        String friend = "{\"type\":\"2\",\"title\":\"生长树\",\"imageUrl\":\"" + AppHost.server().getBaseUrl()
                + "media/img/poster-1.png\",\"webUrl\":\"" + page("growTree?share=1") + "\",\"txtContent\":\"来看看\"}";
        page.call("system.share", "[" + friend + "]");
        String log = "v1.0/user/userShareAction";
        // A single-target share logs userShareAction on the server; the first logged entry must
        // mention the page.
        assertTrue(AppHost.idleUntil(() -> !AppHost.server().store().logs(log).isEmpty(), 5000));
        assertTrue(AppHost.server().store().logs(log).get(0).toString().contains("growTree"));

        // With two targets, types "2" and "3", a chooser dialog opens, offering a label for each.
        page.call("system.share", "[" + friend + "," + friend.replace("\"type\":\"2\"", "\"type\":\"3\"") + "]");
        AppHost.idleFor(200);
        List<String> targets = AppHost.texts(AppHost.shownDialog(web).getWindow().getDecorView());
        assertTrue(targets.toString(), targets.contains("微信") && targets.contains("朋友圈"));
    }

    @Test
    public void mediaPayAndMaps() {
        AudioHost.login(PHONE);
        WebActivity web = WebHost.open(page("feedBack"), null);
        MyWebView page = web.getWebView();
        // Drains the start recorded while opening the page.
        nextStarted();

        page.call("media.playVideo", "{\"title\":\"示范\",\"url\":\"" + AppHost.server().getBaseUrl() + "media/video/1.mp4\"}");
        Intent video = nextStarted();
        assertEquals(FullscreenVideoPlayerActivity.class.getName(), video.getComponent().getClassName());

        // Both permissions are granted first, so scanCode goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        List<Object> scanned = new ArrayList<>();
        page.call("media.scanCode", "{}", scanned::add);
        AppHost.idleFor(200);
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        // The scanner's result carries the code under codedContent, which must reach the page's
        // callback.
        shadowOf(web).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "9787533263129"));
        AppHost.idleUntil(() -> !scanned.isEmpty(), 3000);
        assertTrue(scanned.toString(), scanned.get(0).toString().contains("9787533263129"));

        page.call("geo.jumpToMap", "{\"lat\":31.2,\"lng\":121.5,\"name\":\"书店\"}");
        // No map app is installed on the test device, so the bridge shows the no-map toast.
        assertEquals("无可用地图应用", lastToast());

        String img = AppHost.server().getBaseUrl() + "media/img/poster-";
        // With two images and currentIndex 1, the viewer's label reads "2 / 2", so the index
        // counts from zero.
        page.call("media.showImg", "{\"imgUrlList\":[\"" + img + "1.png\",\"" + img + "2.png\"],\"currentIndex\":1}");
        AppHost.idleFor(200);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("2 / 2"));

        // the device's GPS fix reaches the page in BD09 coordinates
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setAccuracy(3);
        // A fresh timestamp keeps the fix current when the bridge reads it.
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager gps = shadowOf((LocationManager) web.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.simulateLocation(fix);
        JsonObject location = callAsync(page, "geo.getLocation", "{}").getAsJsonObject("data");
        // The fix 31.2, 121.5 reaches the page as about 31.2036, 121.5110, an offset of roughly
        // +0.0036 and +0.0110, each checked within 0.0005.
        assertEquals(31.2036, location.get("latitude").getAsDouble(), 0.0005);
        assertEquals(121.5110, location.get("longitude").getAsDouble(), 0.0005);
    }

    @Test
    public void calendarCallsKeepTheEventInTheDeviceCalendar() {
        // Registers DeviceCalendar under the calendar authority, so the resolver calls the bridge
        // makes land in it.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        WebActivity web = WebHost.open(page("broadcastLiveDetail?roomId=1"), null);
        MyWebView page = web.getWebView();
        // The JSON is left open, so each call can append more fields and then the closing brace.
        String event = "{\"title\":\"绘本直播\",\"reminderTimeStr\":\"2030-06-01 20:00:00\"";
        // the user refuses both calendar permissions: the page is told so
        List<Object> refusal = new ArrayList<>();
        page.call("system.createCalendar", event + "}", refusal::add);
        AppHost.idleFor(200);
        // The bridge asked for permissions. Every requested one is answered as denied through
        // onRequestPermissionsResult, as the system would deliver the user's refusal.
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertTrue(AppHost.idleUntil(() -> !refusal.isEmpty(), 5000));
        assertTrue(String.valueOf(refusal.get(0)).contains("日历权限没有开通"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR);
        // With permissions granted, a search before creating reports that the event does not
        // exist.
        assertEquals("事件不存在", callAsync(page, "system.searchCalendar", event + "}").get("msg").getAsString());

        // previousMinute 10 is stored as the reminder's offset, and a success toast follows code
        // 0.
        JsonObject created = callAsync(page, "system.createCalendar", event + ",\"description\":\"今晚八点\",\"previousMinute\":10}");
        assertEquals(0, created.get("code").getAsInt());
        assertEquals("添加成功", lastToast());
        // try-with-resources closes the cursor; the first reminder row must hold 10 minutes.
        try (Cursor reminder = RuntimeEnvironment.getApplication().getContentResolver()
                .query(CalendarContract.Reminders.CONTENT_URI, null, null, null, null)) {
            assertTrue(reminder.moveToFirst());
            assertEquals(10, reminder.getInt(reminder.getColumnIndexOrThrow(CalendarContract.Reminders.MINUTES)));
        }
        assertEquals(0, callAsync(page, "system.searchCalendar", event + "}").get("code").getAsInt());

        assertEquals(0, callAsync(page, "system.removeCalendar", event + "}").get("code").getAsInt());
        // After removal the search fails again, and a second removal reports a delete failure, not
        // success.
        assertEquals("事件不存在", callAsync(page, "system.searchCalendar", event + "}").get("msg").getAsString());
        assertEquals("删除失败", callAsync(page, "system.removeCalendar", event + "}").get("msg").getAsString());
    }

    @Test
    @Config(shadows = JsBridgeTest.Analytics.class, instrumentedPackages = "com.umeng.analytics")
    public void miniProgramAndStatisticsCallsGoToTheSdks() {
        WebActivity web = WebHost.open(page("activity61"), null);
        MyWebView page = web.getWebView();
        nextStarted();
        // no WeChat on this device: its SDK refuses the request and the page stays
        page.call("system.LaunchWxMiniProg", "{\"userName\":\"gh_0001\",\"path\":\"pages/index\",\"miniprogramType\":\"0\"}");
        AppHost.idleFor(200);
        assertNull(nextStarted());
        assertFalse(web.isFinishing());
        boolean refused = false;
        // The SDK's refusal is only visible in its log, so the entries under its tag are scanned
        // for the failure message.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) refused |= item.msg.startsWith("sendReq failed");
        assertTrue(refused);

        // each event type goes to its analytics call
        page.call("statistics.onEvent", "{\"type\":11,\"eventID\":\"h5_click\",\"label\":\"banner\"}");
        page.call("statistics.onEvent", "{\"type\":12,\"eventID\":\"h5_click\",\"map\":{\"from\":\"activity61\"}}");
        page.call("statistics.onEvent", "{\"type\":13,\"eventID\":\"h5_pay\",\"map\":{\"from\":\"activity61\"},\"value\":3}");
        page.call("statistics.onEvent", "{\"type\":1,\"eventID\":\"h5_other\"}");
        assertEquals(java.util.Arrays.asList("h5_click banner", "h5_click {from=activity61}", "h5_pay {from=activity61} 3"),
                Analytics.events);
    }

    /** Umeng's analytics, an outside service: records the events it is given. */
    @Implements(MobclickAgent.class)
    public static final class Analytics {
        /**
         * Static, because shadow methods are static; only this class's statistics test fills it.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String eventId, String label) {
            // Entries are "id label", "id map" or "id map value", matching the strings asserted in
            // the test.
            events.add(eventId + " " + label);
        }

        @Implementation
        protected static void onEvent(Context context, String eventId, java.util.Map<String, String> map) {
            events.add(eventId + " " + map);
        }

        @Implementation
        protected static void onEventValue(Context context, String eventId, java.util.Map<String, String> map, int value) {
            events.add(eventId + " " + map + " " + value);
        }
    }

    /** The device's calendar provider: calendars, events and reminders kept in SQLite. */
    public static final class DeviceCalendar extends ContentProvider {
        /**
         * An in-memory database created in onCreate, so its rows live only as long as this
         * provider.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Tables start with just an id; the other columns appear as the app inserts rows.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, title TEXT, dtstart INTEGER, deleted INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first path segment of the calendar URIs (calendars, events, reminders) names the
            // table.
            String table = uri.getPathSegments().get(0);
            // LIMIT 0 reads only the column names; each key not yet a column is added without a
            // type, so any column the app writes is accepted.
            try (Cursor columns = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
                for (String key : values.keySet()) {
                    if (columns.getColumnIndex(key) < 0) db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + key);
                }
            }
            // The returned URI carries the new row id.
            return ContentUris.withAppendedId(uri, db.insert(table, null, values));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection and sort order pass straight to SQLite; there is no grouping.
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(0), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            // Reports no MIME type for any URI.
            return null;
        }
    }

    @Test
    public void payOfAnUnknownOrderCompletesWithTheError() {
        AudioHost.login(PHONE);
        MyWebView page = WebHost.open(page("courseBuy"), null).getWebView();
        // An order id the server does not know completes with code 1 and the fetch-failure
        // message.
        JsonObject pay = callAsync(page, "pay.createPay", "{\"prePayId\":\"no-such-order\",\"productName\":\"课程\"}");
        assertEquals(1, pay.get("code").getAsInt());
        assertEquals("拉取支付信息失败", pay.get("msg").getAsString());
    }

    @Test
    public void storyAudioPlaylistAndEvents() {
        AudioHost.freshBridge();
        WebActivity web = WebHost.open(page("audioList?id=1"), null);
        MyWebView page = web.getWebView();
        List<Object[]> events = new ArrayList<>();
        // Events dispatched to the page arrive as Object[] arrays whose first element is the event
        // name.
        page.registerPageHandler("CreateAndDispatchEvent", events::add);
        String audio = "{\"audioId\":1011,\"audioName\":\"好饿的小蛇 · 故事\",\"bookName\":\"好饿的小蛇\",\"audioUrl\":\""
                + AppHost.server().getBaseUrl() + "media/audio/1011.wav\"}";
        // One track is added; the loop below polls the playlist until its id shows up.
        page.call("storyAudio.addToPlaylist", "{\"storyAudioInfoList\":[" + audio + "],\"playIndex\":-1}");
        assertTrue(AppHost.idleUntil(() -> page.call("storyAudio.getPlayListInfo", "{}").toString().contains("1011"), 5000));

        // Emits a story audio change, which must reach the page as the story change event.
        ApolloUtils.emitStoryAudioChange(false);
        AppHost.idleFor(200);
        boolean changed = false;
        for (Object[] event : events) changed |= "App.Event.Audio.story.change".equals(event[0]);
        assertTrue(changed);

        page.call("storyAudio.clear", "{}");
        // After clear, the playlist must drop the track within 5 s.
        assertTrue(AppHost.idleUntil(() -> !page.call("storyAudio.getPlayListInfo", "{}").toString().contains("1011"), 5000));
    }

    @Test
    public void logoutFromAPageEndsTheSession() {
        AudioHost.freshBridge();
        AudioHost.login(PHONE);
        WebActivity web = WebHost.open(page("privilege"), null);
        // Drains the start recorded while opening the page.
        nextStarted();
        web.getWebView().call("account.logout", "{}");
        AppHost.idleFor(300);
        // Logout ends the session, starts LoginActivity and finishes the page.
        assertFalse(AccountUtils.hasLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }
}
