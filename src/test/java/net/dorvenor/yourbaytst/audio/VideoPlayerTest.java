package net.dorvenor.yourbaytst.audio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.activity.FullscreenVideoPlayerActivity;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The fullscreen video page as the web pages' playVideo opens it, playing a teach-how video of the stand-in
 * through DKPlayer's VideoView and the ExoPlayer factory; without its video it closes with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AudioHost.start();
    }

    @Test
    public void playsTheVideoWithItsTitle() {
        AudioHost.freshBridge();
        // open() only starts the activity; launchNextStarted then builds the activity that open()
        // started.
        FullscreenVideoPlayerActivity.open(RuntimeEnvironment.getApplication(), new FullscreenVideoPlayerActivity.VideoInfoBean()
                .setTitle("怎样读《好饿的小蛇》").setUrl(server.getBaseUrl() + "media/video/5011.wav"));
        Activity page = AppHost.launchNextStarted();
        VideoView player = find(page);
        // the player's own thread waits on the clock, which runs only as the main looper is moved on
        assertTrue(AppHost.idleUntil(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // Either state passes, because a short file can finish between two polls and never
                // be seen playing.
                return player.getCurrentPlayState() == VideoView.STATE_PLAYING
                || player.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED; }, 15000));
        // the title bar of the controller (shown on a tap) carries the video's title
        assertTrue(find(page, TextView.class, "怎样读《好饿的小蛇》"));
    }

    @Test
    public void withoutVideoClosesWithError() {
        AudioHost.freshBridge();
        // Built with no intent and so no video info; setup() alone is enough for the page to
        // finish itself.
        Activity page = org.robolectric.Robolectric.buildActivity(FullscreenVideoPlayerActivity.class).setup().get();
        assertTrue(page.isFinishing());
        // getText returns a CharSequence, so the toast text is matched with contentEquals rather
        // than equals.
        assertTrue("参数错误".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
    }

    /**
     * Breadth-first walk from the decor view. True for the first view of the type whose text
     * matches exactly, not just contains the string.
     */
    private static boolean find(Activity page, Class<? extends TextView> type, String text) {
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
        q.add(page.getWindow().getDecorView());
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (type.isInstance(v) && text.contentEquals(((TextView) v).getText())) return true;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    /**
     * The first VideoView in breadth-first order, or null when the page has none.
     */
    private static VideoView find(Activity page) {
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
        q.add(page.getWindow().getDecorView());
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (v instanceof VideoView) return (VideoView) v;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return null;
    }
}
