/*
 * Drives the live room's ways in and out under Robolectric against the stub server, which
 * LiveHost.start brings up once per class. The cases are a room that asks for an access key, a
 * wrong key then a right one, cancelling the key page, a room not yet started, and a room whose
 * host ends it. Each test logs an account in with AudioHost.login, opens a room by id and takes
 * the built activity from AppHost.launchNextStarted. It then idles the main looper until the
 * expected text, finish or next intent shows. Results of pages started for a result are handed
 * back through ShadowActivity.receiveResult, because Robolectric does not deliver them on its own.
 */
package net.dorvenor.yourbaytst.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.live.activity.LiveAccessKeyInputActivity;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The ways into and out of a live room: the access key, rooms not started yet and rooms that end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveEntryTest {

    /**
     * Screenshots from AppHost.capture go under this directory, the same one the other live test
     * classes write to.
     */
    private static final File OUT = new File("target/live");

    @BeforeClass
    public static void startServer() {
        // Runs before any test, so the real services bind and the shared stub server is up before
        // the first activity starts.
        LiveHost.start();
    }

    @Test
    public void accessKeyRoomAdmitsTheRightKeyAndRefusesAWrongOne() throws Exception {
        AudioHost.login("13800000001");
        LiveActivity.open(RuntimeEnvironment.getApplication(), "room-303", "HOMEPAGE");
        LiveActivity live = AppHost.launchNextStarted();
        // Checks that the room asked for a key before anything else, and keeps the exact request
        // intent so the result can be matched to it later.
        Intent request = keyPageRequest(live);
        // The node id the key page receives is the numeric part of the room id "room-303".
        assertEquals("303", request.getStringExtra("nodeId"));

        LiveAccessKeyInputActivity keyPage = AppHost.launchNextStarted();
        EditText key = keyPage.findViewById(R.id.edtAccessKey);
        // A wrong key comes first; the page must refuse it with a toast and stay open.
        key.setText("1111");
        keyPage.findViewById(R.id.btnVerify).performClick();
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null
                && AppHost.texts(ShadowToast.getLatestToast().getView()).contains("访问码错误"), 5000));
        assertFalse(keyPage.isFinishing());
        AppHost.capture(keyPage.getWindow().getDecorView(), OUT, "5-access-key");

        key.setText("2580");
        AppHost.idleFor(1100);
        keyPage.findViewById(R.id.btnVerify).performClick();
        // With the right key the page finishes itself with RESULT_OK, checked on the next line.
        assertTrue(AppHost.idleUntil(keyPage::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(keyPage).getResultCode());

        // The key page's result code and data are passed back by hand to the exact request the
        // room made, and only then does the room go on loading.
        shadowOf(live).receiveResult(request, shadowOf(keyPage).getResultCode(), shadowOf(keyPage).getResultIntent());
        View root = live.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("欢迎来到「会员共读夜」"), 10000));
        assertFalse(live.isFinishing());
        // Unlike room-301 in LiveRoomTest, this room's details give it no bottom shop entry.
        assertFalse("no shop page in this room", live.findViewById(R.id.imgShopping).isShown());
    }

    @Test
    public void leavingTheAccessKeyPageClosesTheRoom() {
        AudioHost.login("13800000002");
        LiveActivity.open(RuntimeEnvironment.getApplication(), "room-303", "HOMEPAGE");
        LiveActivity live = AppHost.launchNextStarted();
        Intent request = keyPageRequest(live);
        // A cancelled result with no data intent must be enough to close the room.
        shadowOf(live).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(AppHost.idleUntil(live::isFinishing, 5000));
    }

    @Test
    public void roomNotStartedGoesToThePreLivePage() {
        AudioHost.login("13800000001");
        LiveActivity.open(RuntimeEnvironment.getApplication(), "room-302", "HOMEPAGE");
        LiveActivity live = AppHost.launchNextStarted();
        // A room that has not started finishes itself and starts the web page for the room
        // instead.
        assertTrue(AppHost.idleUntil(live::isFinishing, 10000));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // url(next) also serves as the failure message, so a wrong or missing URL is shown in the
        // report.
        assertTrue(url(next), url(next).contains("broadcastBook?rid=room-302"));
    }

    /** the access key page that the room started for a result (the started activity it will launch stays queued) */
    private static Intent keyPageRequest(Activity room) {
        // Waits up to 10 s for the key page's intent to reach the application's start queue. It
        // only peeks, so the intent stays queued for AppHost.launchNextStarted.
        AppHost.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LiveAccessKeyInputActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000);
        ShadowActivity.IntentForResult request;
        // Drains the room's started-for-result queue, skipping any other request, until the key
        // page's request is found.
        while ((request = shadowOf(room).getNextStartedActivityForResult()) != null) {
            if (LiveAccessKeyInputActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
                return request.intent;
            }
        }
        // Reached when the queue empties without a key page request.
        throw new AssertionError("the room did not ask for an access key");
    }

    /** the host's "live completed" command, as the IM delivers it */
    private static ImMsgInfo<?> liveCompleted() {
        // Wraps a JSON body of type LIVE_COMPLETED in an IM message with a freshly generated
        // message id.
        return new ImMsgInfo<BaseMsgData<?>>("{\"type\":\"LIVE_COMPLETED\"}", ImMsgInfo.genMessageID(), "0", "");
    }

    private static String url(Intent intent) {
        // Gives "" for a missing intent, so callers fail on the contains check instead of with a
        // NullPointerException.
        return intent == null ? "" : intent.getStringExtra("url");
    }

    @Test
    public void roomThatEndsGoesToItsFinishPage() {
        AudioHost.login("13800000001");
        // Reuses LiveRoomTest.openRoom, which returns once the room's message list exists.
        LiveActivity live = LiveRoomTest.openRoom("room-301");
        // while the live still runs, the command leaves the room open
        live.onMsgReceived(liveCompleted());
        // The result depends on the stub server's ended flag for node 301, which is still false
        // here.
        AppHost.idleFor(1500);
        assertFalse(live.isFinishing());
        // Marks node 301 as ended, so the same command now closes the room.
        AppHost.server().setLiveEnded(301, true);
        try {
            live.onMsgReceived(liveCompleted());
            assertTrue(AppHost.idleUntil(live::isFinishing, 5000));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(url(next), url(next).contains("broadcastFinish?rid=room-301"));
        } finally {
            // Resets the flag in finally, so later tests that share the server see room-301
            // running again.
            AppHost.server().setLiveEnded(301, false);
        }
    }
}
