/*
 * Opens WebActivity pages from the test server and checks its title and menu, its back and close
 * rules, JavaScript dialogs, link handling and the hand-off of audio play URLs to
 * StoryPlayerActivity. Pages are opened through WebHost.open, with or without a
 * WebActivity.Option. They are then driven by clicking views, sending key events or calling the
 * WebView's chrome and view clients directly, and dialog outcomes are captured with
 * RecordingResult. The Config qualifier fixes the screen at 360x640 dp and xhdpi for every test.
 */
package net.dorvenor.yourbaytst.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.JsResult;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.StoryPlayerActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The web page screen, opened as the app opens it (WebActivity.start) on pages of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebActivityTest {

    @BeforeClass
    public static void startServer() {
        // Obtains the server once for the class; tests read its store, as the landing-page log
        // check does.
        AppHost.server();
    }

    private static String page(String path) {
        // Builds URLs from the configured base, so expected URLs in the assertions match what the
        // app builds for the same path.
        return GlobalConfig.getUrlConfig().getTstWebPageUrl(path);
    }

    @Test
    public void pageShowsTitleMenuRefreshesAndLogsLandingStay() throws Exception {
        AudioHost.login("13800000001");
        WebActivity web = WebHost.open(page("vipTransform?from_type=7"), null);
        // The WebView holds the exact page URL, query string included.
        assertEquals(page("vipTransform?from_type=7"), web.getWebView().getUrl());
        WebHost.renderPage(web);
        // After rendering, the page's text vipTransform appears in the window.
        assertTrue(AppHost.texts(web.getWindow().getDecorView()).contains("vipTransform"));

        assertEquals(View.VISIBLE, web.findViewById(R.id.imgFunction).getVisibility());
        web.findViewById(R.id.imgFunction).performClick();
        AppHost.idleFor(200);
        Dialog menu = AppHost.shownDialog(web);
        List<String> items = AppHost.texts(menu.getWindow().getDecorView());
        assertTrue(items.toString(), items.contains("刷新") && items.contains("返回主页"));
        // Read before the tap so the check below needs exactly one more reload, whatever loading
        // happened earlier.
        int reloads = shadowOf(WebHost.systemWebView(web.getWebView())).getReloadInvocations();
        assertTrue(WebHost.tapText(menu.getWindow().getDecorView(), "刷新"));
        AppHost.idleFor(200);
        assertEquals(reloads + 1, shadowOf(WebHost.systemWebView(web.getWebView())).getReloadInvocations());
        // The menu is gone after the tap.
        assertNull(AppHost.shownDialog(web));

        web.findViewById(R.id.imgClose).performClick();
        assertTrue(web.isFinishing());
        String log = "s/v5/newversion/addNewLandingPageAction";
        // Closing finishes the activity, and the landing-page log reaches the server later, hence
        // the wait of up to 5000 ms.
        assertTrue(AppHost.idleUntil(() -> !AppHost.server().store().logs(log).isEmpty(), 5000));
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) AppHost.server().store().logs(log).get(0).get("params");
        // The first logged call must carry action 2 and the from_type 7 taken from the page URL's
        // query.
        assertEquals("2", params.get("action"));
        assertEquals("7", params.get("from_type"));
    }

    @Test
    public void closeAndBackRulesFollowTheOptions() {
        // With both flags off, the close and back icons are hidden, the back key leaves the
        // activity open and 返回主页 is dropped from the menu, while 刷新 stays.
        WebActivity locked = WebHost.open(page("activity61"),
                new WebActivity.Option().setCloseable(false).setBackable(false));
        assertEquals(View.GONE, locked.findViewById(R.id.imgClose).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.imgBack).getVisibility());
        locked.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(locked.isFinishing());
        locked.findViewById(R.id.imgFunction).performClick();
        AppHost.idleFor(200);
        List<String> items = AppHost.texts(AppHost.shownDialog(locked).getWindow().getDecorView());
        assertTrue(items.contains("刷新"));
        assertFalse(items.contains("返回主页"));

        // backable with a page history: back goes to the previous page instead of closing
        WebActivity web = WebHost.open(page("bookDetail?book_id=101&id=101"), null);
        // setCanGoBack gives the system WebView behind the page a history, so back should go back
        // once instead of finishing.
        shadowOf(WebHost.systemWebView(web.getWebView())).setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(WebHost.systemWebView(web.getWebView())).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // With no history left, the back icon finishes the activity.
        shadowOf(WebHost.systemWebView(web.getWebView())).setCanGoBack(false);
        web.findViewById(R.id.imgBack).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void alertConfirmAndOtherSchemes() {
        WebActivity web = WebHost.open(page("activity61"), null);
        RecordingResult alert = new RecordingResult();
        // onJsAlert must report the alert as handled; tapping 确定 then calls confirm on the result.
        assertTrue(web.getWebView().getWebChromeClient().onJsAlert(web.getWebView(), web.getWebView().getUrl(), "已领取", alert));
        AppHost.idleFor(200);
        Dialog dialog = AppHost.shownDialog(web);
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("已领取"));
        AppHost.clickText(dialog.getWindow().getDecorView(), "确定");
        AppHost.idleFor(200);
        assertEquals("confirm", alert.result);

        RecordingResult confirm = new RecordingResult();
        // Tapping 取消 on the confirm dialog calls cancel on its result.
        web.getWebView().getWebChromeClient().onJsConfirm(web.getWebView(), web.getWebView().getUrl(), "确认退出？", confirm);
        AppHost.idleFor(200);
        AppHost.clickText(AppHost.shownDialog(web).getWindow().getDecorView(), "取消");
        AppHost.idleFor(200);
        assertEquals("cancel", confirm.result);

        // a link to another scheme leaves the page for the app that handles it
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Returning true means the WebView does not load the link itself, so the URL below is
        // still activity61.
        assertTrue(web.getWebView().getWebViewClient().shouldOverrideUrlLoading(web.getWebView(), "weixin://dl/business"));
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/business", view.getDataString());
        assertEquals(page("activity61"), web.getWebView().getUrl());
        // an http link loads in the same page
        web.getWebView().getWebViewClient().shouldOverrideUrlLoading(web.getWebView(), page("privilege"));
        assertEquals(page("privilege"), web.getWebView().getUrl());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void audioPlayPageOpensTheStoryPlayerOnce() {
        // Builds an audio play URL from three ids; changing the first one, as done below, makes it
        // a different page.
        String url = TstWebUrlOpenUtils.Url.getAudioPlayUrl("7", "101", "3");
        WebActivity.start(RuntimeEnvironment.getApplication(), url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(StoryPlayerActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking with flags checks that both bits are set and ignores any others.
        assertEquals(flags, intent.getFlags() & flags);
        StoryPlayerActivity player = AppHost.launchNextStarted();
        assertNotNull(player);
        assertEquals(url, player.getWebView().getUrl());

        // the same audio page in front is not opened again; another one is
        WebActivity.start(player, url);
        // Starting the same URL while that player is in front starts nothing, while the URL with 8
        // in place of 7 starts a new activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebActivity.start(player, TstWebUrlOpenUtils.Url.getAudioPlayUrl("8", "101", "3"));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Records whether the dialog called cancel or confirm; result stays null if it called neither.
     */
    private static final class RecordingResult implements JsResult {
        String result;

        @Override
        public void cancel() {
            result = "cancel";
        }

        @Override
        public void confirm() {
            result = "confirm";
        }
    }
}
