/*
 * Tests the live playback page against the stub server: listing and posting comments, the VIP-only
 * preview tips and their absence for a VIP account, and the share poster. The open helper starts a
 * playback by id through the page's static opener and gives it 1.5 s to load. find walks the view
 * tree depth-first for the first view of a given type. Checks on AppHost.server().requests()
 * confirm which endpoints the page called, in the "METHOD path" form the server records.
 */
package net.dorvenor.yourbaytst.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.audio.AudioHost;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.detailsPage.view.component.OpenVipView;
import net.dorvenor.yourbaytst.detailsPage.view.component.UnvipTipsView;
import net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Live playback with its comments, the VIP gate, and the share poster. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LivePlaybackTest {

    /**
     * Screenshot directory, shared with the other live test classes.
     */
    private static final File OUT = new File("target/live");

    @BeforeClass
    public static void startServer() {
        LiveHost.start();
    }

    private static LivePlaybackActivity open(String playbackId) {
        LivePlaybackActivity.open(RuntimeEnvironment.getApplication(), playbackId);
        LivePlaybackActivity playback = AppHost.launchNextStarted();
        // 1.5 s of looper time lets the page's first loads settle before a test starts checking
        // views.
        AppHost.idleFor(1500);
        return playback;
    }

    @Test
    public void playbackListsCommentsAndAPostedOneComesBack() throws Exception {
        AudioHost.login("13800000001");
        LivePlaybackActivity playback = open("401");
        View root = playback.getWindow().getDecorView();
        // the page opens on the details tab; the comments are on the first one
        assertTrue(AppHost.idleUntil(() -> String.join("\n", AppHost.texts(root)).contains("共读《好饿的小蛇》"), 10000));
        // clickText taps the view in the tab indicator that shows the given label and reports
        // whether it found one.
        assertTrue(AppHost.clickText(playback.findViewById(R.id.indicator), "评论"));
        assertTrue(AppHost.idleUntil(() -> String.join("\n", AppHost.texts(root)).contains("孩子很喜欢"), 10000));
        // Playback 401 is not VIP-only, so this account gets no preview tips.
        assertNull(find(root, UnvipTipsView.class));
        AppHost.capture(root, OUT, "6-playback");

        playback.findViewById(R.id.txtSendMsg).performClick();
        AppHost.idleFor(500);
        // The tap on the send box shows an input dialog, which AppHost.shownDialog returns.
        Dialog input = AppHost.shownDialog(playback);
        ((EditText) input.findViewById(R.id.edtInput)).setText("回放也很好看");
        AppHost.idleFor(300);
        input.findViewById(R.id.txtConfirm).performClick();
        assertTrue(AppHost.idleUntil(() -> String.join("\n", AppHost.texts(root)).contains("回放也很好看"), 15000));
        // The posted comment must both appear on screen and have been sent as a POST to the
        // comment endpoint.
        assertTrue(AppHost.server().requests().contains("POST s/v5/live/playback/addComment"));
    }

    @Test
    public void vipOnlyPlaybackShowsPreviewTipsToNonVipOnly() throws Exception {
        AudioHost.login("13800000001");
        // Playback 402 is VIP-only, and the first account is not a VIP, so the preview tips and
        // the open-VIP view both show.
        LivePlaybackActivity playback = open("402");
        View root = playback.getWindow().getDecorView();
        assertNotNull(find(root, UnvipTipsView.class));
        assertNotNull(find(root, OpenVipView.class));
        AppHost.capture(root, OUT, "7-playback-vip-only");
        // Finishes the first page, so the second open below builds a new page.
        playback.finish();

        // The second account is made a VIP on the server before it logs in and opens the same
        // playback.
        AppHost.server().setVip(AppHost.server().uidOf("13800000002"), true);
        AudioHost.login("13800000002");
        View vipRoot = open("402").getWindow().getDecorView();
        // A VIP gets neither view.
        assertNull(find(vipRoot, UnvipTipsView.class));
        assertNull(find(vipRoot, OpenVipView.class));
    }

    @Test
    public void shareBuildsThePosterWithTheMiniProgramCode() throws Exception {
        AudioHost.login("13800000001");
        LivePlaybackActivity playback = open("401");
        ViewGroup root = (ViewGroup) playback.getWindow().getDecorView();
        // the share button sits at the top right of the player
        View share = ((ViewGroup) playback.findViewById(R.id.videoPlayer).getParent()).getChildAt(2);
        share.performClick();
        // The poster dialog shows asynchronously after the share tap, so the test waits up to 10 s
        // for it.
        assertTrue(AppHost.idleUntil(() -> AppHost.shownDialog(playback) != null, 10000));
        Dialog poster = AppHost.shownDialog(playback);
        AppHost.idleFor(1500);
        AppHost.capture(poster.getWindow().getDecorView(), OUT, "8-share-poster");
        // Building the poster must have requested the code image from the server.
        assertTrue(AppHost.server().requests().contains("POST s/v5/miniCode"));
        assertFalse(playback.isFinishing());
    }

    /**
     * Delegates to JUnit's assertNull; this file statically imports only assertFalse,
     * assertNotNull and assertTrue.
     */
    private static void assertNull(View view) {
        org.junit.Assert.assertNull(view);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Requiring a parent means only the root decor view can never match; the walk is
        // pre-order, so the first match in layout order is returned.
        if (type.isInstance(view) && view.getParent() != null) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null when no view of the type is found in the subtree.
        return null;
    }
}
