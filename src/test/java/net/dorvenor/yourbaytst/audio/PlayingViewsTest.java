package net.dorvenor.yourbaytst.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.ActivityFloatingView;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.AudioPlayingView;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerNotificationUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The now-playing bar that BaseActivity adds to the home screen, the notification's
 * open-page and close actions, and the campaign floating entry of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayingViewsTest {

    /**
     * Both tests log in as this account, so state either test leaves on it carries over to the
     * other.
     */
    private static final String PHONE = "13800000001";
    /**
     * capture writes each named screenshot of this class under this folder.
     */
    private static final File OUT = new File("target/playingViews");
    private static StubServer server;

    /**
     * One server serves every test of the class, so a flag a test sets on it must be put back
     * before that test ends.
     */
    @BeforeClass
    public static void startServer() {
        server = AudioHost.start();
    }

    /** the home screen, as the splash opens it for a logged-in account */
    private static HomeActivity home() {
        // setup() runs the activity through to resumed; the idle that follows gives its first
        // loads time to land before a test reads its views.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        AppHost.idleFor(1500);
        return home;
    }

    /**
     * Null when nothing was started since the last clear; callers pass the url as the assertion
     * message so a miss shows what was started.
     */
    private static String nextStartedUrl() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("url");
    }

    /**
     * The broadcast is delivered through the main looper, so the idle gives the receiver time to
     * run before the next check.
     */
    private static void send(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        AppHost.idleFor(300);
    }

    /**
     * A paused story on the home screen's bar: its title, a tap opening its audio page, the notification's open-page
     * and close actions, play/pause from the bar, and the bar's close stopping the player. (Robolectric's AudioTrack
     * plays a file out at once, so a playing story restarts every few seconds; it is paused before home opens.)
     */
    @Test
    public void playingBarAndNotificationPageActions() throws Exception {
        StoryAudioPlayerBridge bridge = AudioHost.freshBridge();
        AudioHost.login(PHONE);
        bridge.addToList(AudioHost.stories("1032"), 0);
        assertTrue(AppHost.runUntil(() -> bridge.isPlaying() && "1032".equals(AudioHost.playingId(bridge)), 20000));
        // The title is taken from the bridge, so the bar is checked against whatever story the
        // bridge holds rather than a fixed string.
        String title = bridge.getPlayingAudioInfo().getTitle();
        // The pause must come before home() builds the page, so the bar shows one story in a
        // steady paused state.
        bridge.pause();
        assertTrue(AppHost.idleUntil(() -> bridge.getCustomPlayState() == StoryAudioPlayer.PLAY_STATE_PAUSE, 10000));

        HomeActivity home = home();
        View playing = find(home.getWindow().getDecorView(), AudioPlayingView.class);
        View bar = playing.findViewById(R.id.layRoot);
        AppHost.capture(home.getWindow().getDecorView(), OUT, "1-home-paused");
        assertTrue(bar.isShown());
        assertEquals(title, ((TextView) playing.findViewById(R.id.txtBookName)).getText().toString());
        assertTrue(playing.findViewById(R.id.imgClose).isShown());

        // a tap on the bar opens the audio page of the story; so does the notification's open-page action
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The started-activity queue was just cleared, so the url read below can only come from
        // this tap.
        bar.performClick();
        String url = nextStartedUrl();
        assertTrue(url, url != null && url.contains("audioPlay?audioId=1032"));
        // The same page is reached by a broadcast alone, with no view clicked; the queue is read
        // again after it.
        send(StoryAudioPlayerNotificationUtils.ACTION_OPEN_PAGE);
        url = nextStartedUrl();
        assertTrue(url, url != null && url.contains("audioPlay?audioId=1032"));

        // the bar's button plays and pauses
        playing.findViewById(R.id.imgState).performClick();
        assertTrue(AppHost.runUntil(bridge::isPlaying, 10000));
        playing.findViewById(R.id.imgState).performClick();
        assertTrue(AppHost.idleUntil(() -> bridge.getCustomPlayState() == StoryAudioPlayer.PLAY_STATE_PAUSE, 10000));

        // the notification's close takes the notification away
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification must exist first, so the null check after the close shows that the
        // close removed it.
        assertNotNull(shadowOf(nm).getNotification(StoryAudioPlayerNotificationUtils.getNotificationId()));
        // Sent directly rather than through send(); the wait below polls for up to 10 s instead of
        // a fixed idle.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StoryAudioPlayerNotificationUtils.ACTION_CLOSE));
        assertTrue(AppHost.runUntil(() -> shadowOf(nm).getNotification(StoryAudioPlayerNotificationUtils.getNotificationId()) == null, 10000));

        // the bar's close stops the player; the bar goes
        playing.findViewById(R.id.imgClose).performClick();
        // The stop state and the hidden bar are waited on in one condition, so neither is asserted
        // before the other has caught up.
        assertTrue(AppHost.idleUntil(() -> bridge.getCustomPlayState() == StoryAudioPlayer.PLAY_STATE_STOP && !bar.isShown(), 10000));
    }

    @Test
    public void campaignEntryOpensItsPageLogsAndStaysClosed() throws Exception {
        AudioHost.freshBridge();
        AudioHost.login(PHONE);
        // the server marks a VIP account's home without the campaign: hidden
        server.setVip(10001, true);
        HomeActivity home;
        // try/finally puts the VIP flag back even when building home or the wait fails, so the
        // next test sees a non-VIP account.
        try {
            home = home();
            // The wait covers the request, and the extra half second covers its reply, so a hidden
            // entry below is not just a reply still pending.
            assertTrue(AppHost.idleUntil(() -> server.requests().contains("GET v1.0/home/getHint"), 10000));
            AppHost.idleFor(500);
        } finally {
            server.setVip(10001, false);
        }
        View entry = find(home.getWindow().getDecorView(), ActivityFloatingView.class);
        assertFalse(entry.isShown());
        // Finished so that the next home() builds a new page that reads the non-VIP state.
        home.finish();

        // it marks a non-VIP account's home with it: the entry shows
        Activity shown = home();
        View floating = find(shown.getWindow().getDecorView(), ActivityFloatingView.class);
        View entry2 = floating.findViewById(R.id.animation_view);
        assertTrue(AppHost.idleUntil(entry2::isShown, 10000));
        AppHost.capture(shown.getWindow().getDecorView(), OUT, "3-home-campaign");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        entry2.performClick();
        String url = nextStartedUrl();
        // The page is opened with source=floatWindow, which tells this entry apart from other ways
        // into the same page.
        assertTrue(url, url != null && url.contains("activity61?source=floatWindow"));
        // The action log is a separate POST that may follow the page start, so it is waited on
        // rather than asserted at once.
        assertTrue(AppHost.idleUntil(() -> server.requests().contains("POST v1.0/user/childActivityAction"), 10000));

        // closed: stays closed on the next visit
        floating.findViewById(R.id.imgClose).performClick();
        // Asserted with no idle: a close hides the entry at once.
        assertFalse(floating.isShown());
        // The closed state is kept in the data cache, and a new home built after the close shows
        // no entry.
        assertFalse(DataCacheUtils.activityFloatingWindowShownCache.get());
        assertFalse(find(home().getWindow().getDecorView(), ActivityFloatingView.class).isShown());
    }

    /**
     * Depth-first search in child order. Returns the first match, or null when there is none, so
     * callers that use the result fail with a NullPointerException if the view is missing.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
