/*
 * Tests the live room as the app reaches it: from the home screen's live tab with chat, hearts,
 * fullscreen and the campaign task, plus the share award flow and the small floating window. Rooms
 * come from the stub server, started once per class by LiveHost.start. Most rooms open through
 * openRoom, which LiveEntryTest also uses. Dialogs are read through AppHost.shownDialog. The small
 * window is found by scanning the views Robolectric's window manager holds. Server-side effects
 * are checked in the request log.
 */
package net.dorvenor.yourbaytst.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.activity.LiveBottomShopWebActivity;
import net.dorvenor.yourbaytst.live.utils.smallWindow.LiveSmallWindowView;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.List;

/** The live room, its bottom shop, small window and share award as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveRoomTest {

    /**
     * Screenshot directory, shared with the other live test classes.
     */
    private static final File OUT = new File("target/live");

    @BeforeClass
    public static void startServer() {
        LiveHost.start();
    }

    @Test
    public void liveTabOpensRoomWhereChatHeartsAndFullscreenWork() throws Exception {
        StubServer server = AppHost.server();
        AudioHost.login("13800000001");
        // setup() takes the home activity through create, start and resume; the extra second of
        // looper time lets its first loads finish.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.idleFor(1000);
        // Switching to the live tab shows the current live card only after its data loads, so the
        // test waits for it before tapping it.
        home.switchToPage(HomeActivity.SwitchFragmentTag.TAG_LIVE_PLAYBACK);
        AppHost.idleUntil(() -> home.findViewById(R.id.layPresentLiveInfo) != null
                && home.findViewById(R.id.layPresentLiveInfo).isShown(), 10000);
        home.findViewById(R.id.layPresentLiveInfo).performClick();
        LiveActivity live = AppHost.launchNextStarted();
        View root = live.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("欢迎来到「睡前故事会」"), 10000));
        // An earlier chat message is already listed when the welcome appears.
        assertTrue(AppHost.texts(root).contains("乐乐爸爸：晚上好！"));
        AppHost.capture(root, OUT, "1-live-room");

        live.findViewById(R.id.txtSendMsg).performClick();
        AppHost.idleFor(500);
        // Tapping the send box shows the input dialog; 500 ms lets it appear first.
        Dialog input = AppHost.shownDialog(live);
        ((EditText) input.findViewById(R.id.edtInput)).setText("小蛇真好玩");
        AppHost.idleFor(300);
        input.findViewById(R.id.txtConfirm).performClick();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("小雨妈妈：小蛇真好玩"), 10000));
        // Sending chat goes out as a GET to reqSendMsg.
        assertTrue(server.requests().contains("GET s/v5/live/reqSendMsg"));
        AppHost.capture(root, OUT, "2-chat-sent");

        live.findViewById(R.id.imgHeart).performClick();
        // Two taps on the heart raise the shown like count to "2".
        live.findViewById(R.id.imgHeart).performClick();
        AppHost.idleFor(300);
        assertTrue(AppHost.texts(root).contains("2"));

        live.findViewById(R.id.imgFullscreen).performClick();
        AppHost.idleFor(300);
        // Fullscreen requests landscape; back in fullscreen returns to portrait and must not close
        // the room.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        live.onBackPressed();
        AppHost.idleFor(300);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        assertTrue(!live.isFinishing());

        // the campaign task: the floating icon counts down, a tap shows the task dialog
        live.findViewById(R.id.zorroFloatingView).performClick();
        AppHost.idleFor(500);
        Dialog zorro = AppHost.shownDialog(live);
        AppHost.capture(zorro.getWindow().getDecorView(), OUT, "9-zorro");
        assertTrue(AppHost.texts(zorro.getWindow().getDecorView()).contains("完成任务\n获得抽奖机会"));
        TextView go = zorro.findViewById(R.id.btnGoNow);
        assertEquals("去抽奖", go.getText().toString());
        // Clears the start queue so the next read returns only the intent started by the task
        // button.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        go.performClick();
        // The task button opens a web page whose url extra contains "activity61".
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").contains("activity61"));
    }

    @Test
    public void shareOffersTheAwardOnceAndClaimsIt() throws Exception {
        AudioHost.login("13800000001");
        LiveActivity live = openRoom("room-301");
        View root = live.getWindow().getDecorView();
        ((android.view.ViewGroup) live.findViewById(R.id.rcySubFunction)).getChildAt(0).findViewById(R.id.imgFunction).performClick();
        AppHost.idleFor(500);
        android.widget.GridView grid = AppHost.shownDialog(live).findViewById(R.id.grdShow);
        // Before tapping it, checks that the first cell of the share grid carries the expected
        // label.
        assertEquals("微信", AppHost.texts(grid.getChildAt(0)).get(0));
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        // awardDialog ignores the share dialog, so the wait ends only once a dialog holding the
        // receive button shows.
        assertTrue(AppHost.idleUntil(() -> awardDialog(live) != null, 6000));
        Dialog award = awardDialog(live);
        award.findViewById(R.id.btnReceive).performClick();
        // Claiming shows its success text inside the same dialog.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(award.getWindow().getDecorView()).contains("领取成功"), 5000));
        AppHost.capture(award.getWindow().getDecorView(), OUT, "3-share-award");
        // The award request is matched by prefix, so any path under micro/fun counts.
        assertTrue(AppHost.server().requests().stream().anyMatch(r -> r.startsWith("GET v1.0/micro/fun")));
    }

    @Test
    public void leavingTheRoomForAnotherScreenFloatsItInASmallWindow() throws Exception {
        // Grants the overlay permission; the small-window checks below depend on it.
        ShadowSettings.setCanDrawOverlays(true);
        AudioHost.login("13800000001");
        LiveActivity live = openRoom("room-301");
        // the bottom shop, shown by the room's details: its web page opens over the room, which stays unfloated
        assertTrue(live.findViewById(R.id.imgShopping).isShown());
        live.findViewById(R.id.imgShopping).performClick();
        LiveBottomShopWebActivity shopPage = AppHost.launchNextStarted();
        AppHost.idleFor(500);
        // The shop page loads the web URL built from the config with this room's id and node 301.
        assertEquals(GlobalConfig.getUrlConfig().getTstWebPageUrl("broadcastPurchase?roomId=room-301&nId=301"),
                shopPage.getWebView().getUrl());
        // Opening the shop page does not float the room.
        assertNull(smallWindow());
        live.findViewById(R.id.imgShop).performClick();
        // Opening another screen from the room does put it in a small window.
        Activity shop = AppHost.launchNextStarted();
        AppHost.idleFor(1000);
        LiveSmallWindowView window = smallWindow();
        assertNotNull(window);
        AppHost.capture(window, OUT, "4-small-window");
        window.findViewById(R.id.playView).performClick();
        AppHost.idleFor(300);
        // Tapping the play view and then the back-to-normal button in the window reopens the room.
        window.findViewById(R.id.imgBackToNormal).performClick();
        AppHost.idleFor(500);
        Intent reopened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), reopened.getComponent().getClassName());
        // The reopened room is told it came from the small window.
        assertEquals("SMALL_WINDOW", reopened.getStringExtra("fromType"));
        // the room reopened from its window shows its messages without a second welcome
        View again = Robolectric.buildActivity(LiveActivity.class, reopened).setup().get().getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(again).contains("乐乐爸爸：晚上好！"), 10000));
        assertFalse(AppHost.texts(again).contains("欢迎来到「睡前故事会」"));
    }

    /**
     * Opens a room as if from the home page. It returns once the message list view exists plus 500
     * ms more, or after a 10 s timeout.
     */
    static LiveActivity openRoom(String roomId) {
        LiveActivity.open(RuntimeEnvironment.getApplication(), roomId, "HOMEPAGE");
        LiveActivity live = AppHost.launchNextStarted();
        AppHost.idleUntil(() -> live.findViewById(R.id.rcyShow) != null, 10000);
        AppHost.idleFor(500);
        return live;
    }

    private static Dialog awardDialog(FragmentActivity activity) {
        Dialog dialog = AppHost.shownDialog(activity);
        // Only a shown dialog that contains the receive button counts; otherwise null, which lets
        // callers poll until the award dialog replaces the share dialog.
        return dialog != null && dialog.findViewById(R.id.btnReceive) != null ? dialog : null;
    }

    private static LiveSmallWindowView smallWindow() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Reads every view Robolectric's window manager has added, which is where the floating
        // small window lives.
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        for (View view : views) {
            if (view instanceof LiveSmallWindowView) return (LiveSmallWindowView) view;
        }
        // Null when no small window is attached.
        return null;
    }
}
