package net.dorvenor.yourbaytst.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerNotificationUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * The story audio engine as the app starts it (the bridge of DorvenorApplication binding the Messenger and
 * AIDL services, StoryAudioPlayer on ExoPlayer playing the stand-in's WAV files), its play orders, the free-listen
 * gate, the listening reports, and the notification actions.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioEngineTest {

    private static final String PHONE = "13800000001";
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // One server serves every test in this class, so per-account state such as the VIP flag
        // carries over unless a test resets it.
        server = AudioHost.start();
    }

    /**
     * Each round advances the app host by 100 ms and the main looper by 500 ms.
     */
    private static void tick(int times) {
        for (int i = 0; i < times; i++) {
            AppHost.idleFor(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    private static boolean waitPlaying(StoryAudioPlayerBridge bridge, String audioId) {
        // Checks the audio id as well as isPlaying, because the previous story can still be
        // reported as playing; gives up after 20 s.
        return AppHost.runUntil(() -> bridge.isPlaying() && audioId.equals(AudioHost.playingId(bridge)), 20000);
    }

    @Test
    public void storyListPlaysWithHistoryNotificationAndListenReports() {
        StoryAudioPlayerBridge bridge = AudioHost.freshBridge();
        AudioHost.login(PHONE);
        List<StoryAudioInfo> list = AudioHost.stories("1011,1012,1031");
        bridge.addToList(list, 0);
        assertTrue(waitPlaying(bridge, "1011"));
        assertEquals(List.of("1011", "1012", "1031"),
                bridge.getPlaylist().stream().map(a -> a.getAudioId()).collect(Collectors.toList()));
        assertEquals("1011", DataCacheUtils.Getter.getStoryAudioPlayHistory().get().get(0).getAudioId());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(StoryAudioPlayerNotificationUtils.getNotificationId()));

        // the notification's "next" button: the next story plays, the one left is reported to the server
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StoryAudioPlayerNotificationUtils.ACTION_NEXT));
        assertTrue(waitPlaying(bridge, "1012"));
        // Leaving 1011 by "next" must send both the play count and the complete count for it.
        assertTrue(AppHost.idleUntil(() -> server.requests().contains("PUT v2.0/audio/1011/cnt")
                && server.requests().contains("PUT v2.0/audio/1011/complete/cnt"), 10000));

        // play/pause from the notification pauses; the state reaches the bridge by broadcast
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StoryAudioPlayerNotificationUtils.ACTION_PLAY_OR_PAUSE));
        assertTrue(AppHost.idleUntil(() -> bridge.getCustomPlayState() == StoryAudioPlayer.PLAY_STATE_PAUSE, 10000));

        // the whole list plays on by itself (list repeat, the saved default) once resumed
        bridge.play();
        assertTrue(waitPlaying(bridge, "1012"));
        // The tick inside the condition drives both loopers so 1012 can play to its end; list
        // repeat then moves on to 1031 without any call.
        assertTrue(AppHost.idleUntil(() -> { tick(1); return "1031".equals(AudioHost.playingId(bridge)); }, 20000));
    }

    /** next and previous of each play order at both ends of the list */
    @Test
    public void playOrdersAtBothEnds() {
        StoryAudioPlayerBridge bridge = AudioHost.freshBridge();
        AudioHost.login(PHONE);
        List<StoryAudioInfo> list = AudioHost.stories("1011,1012,1031");
        // Starting at index 2 leaves the first step at the last story.
        bridge.addToList(list, 2);
        assertTrue(waitPlaying(bridge, "1031"));

        // sequence: stops at both ends
        step(bridge, StoryAudioPlayer.PLAY_ORDER_SEQUENCE, true, "1031", "1031");
        step(bridge, StoryAudioPlayer.PLAY_ORDER_SEQUENCE, false, "1011", "1011");
        // list repeat: wraps at both ends
        step(bridge, StoryAudioPlayer.PLAY_ORDER_LIST_REPEAT, false, "1011", "1031");
        step(bridge, StoryAudioPlayer.PLAY_ORDER_LIST_REPEAT, true, "1031", "1011");
        // single repeat: stays
        step(bridge, StoryAudioPlayer.PLAY_ORDER_SINGLE_REPEAT, true, "1011", "1011");
        step(bridge, StoryAudioPlayer.PLAY_ORDER_SINGLE_REPEAT, false, "1011", "1011");
        // The chosen order is saved to the cache, not just held by the player.
        assertEquals(StoryAudioPlayer.PLAY_ORDER_SINGLE_REPEAT, (int) DataCacheUtils.storyAudioPlayOrderCache.get());

        // random: every story once in a cycle of three, from either end
        bridge.setPlayOrder(StoryAudioPlayer.PLAY_ORDER_RANDOM);
        AppHost.idleFor(200);
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = 0; i < 3; i++) {
            bridge.playNext();
            AppHost.idleFor(300);
            seen.add(AudioHost.playingId(bridge));
        }
        // Three distinct ids in three moves means no story repeated within the cycle.
        assertEquals(java.util.Set.of("1011", "1012", "1031"), seen);
    }

    /**
     * Forces the order, jumps to `from`, then moves once; the last assert checks that
     * playNext/playPrev never change the play order.
     */
    private static void step(StoryAudioPlayerBridge bridge, int order, boolean next, String from, String expected) {
        bridge.setPlayOrder(order);
        bridge.play(from);
        AppHost.idleFor(200);
        assertEquals(from, AudioHost.playingId(bridge));
        if (next) bridge.playNext(); else bridge.playPrev();
        AppHost.idleFor(300);
        assertEquals("order " + order + (next ? " next" : " prev") + " of " + from, expected, AudioHost.playingId(bridge));
        assertEquals(order, bridge.getPlayOrder());
    }

    /** a non-VIP account hears 30 s of a reading-guide audio of a paid book, then the player pauses and asks for VIP */
    @Test
    public void freeListenGateStopsNonVipAfterThirtySeconds() {
        StoryAudioPlayerBridge bridge = AudioHost.freshBridge();
        // The flag is set before login, so the session starts on a non-VIP account.
        server.setVip(server.uidOf(PHONE), false);
        AudioHost.login(PHONE);
        bridge.addToList(AudioHost.stories("1032"), 0);
        assertTrue(waitPlaying(bridge, "1032"));
        // Robolectric's AudioTrack takes the whole file at once, so the position is moved by the app's own seek
        // command (the audio page's progress bar); the gate's once-a-second check then sees it
        bridge.seekTo(31000);
        assertTrue(AppHost.idleUntil(() -> !bridge.isPlaying(), 5000));
        long position = StoryAudioPlayer.getSingleton().getCurrentPosition();
        assertEquals(StoryAudioPlayer.PLAY_STATE_PAUSE, bridge.getCustomPlayState());
        // The lower bound shows the pause came from the gate. The 40000 upper bound shows it
        // paused soon after the 31000 seek.
        assertTrue(position >= StoryAudioPlayer.SHOULD_STOP_MILLSECONDS && position < 40000);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "AudioPlayer_ShowBuyVipDialogStory".equals(i.getAction())));
    }

    /** the same audio plays past 30 s for an account the server made VIP */
    @Test
    public void freeListenGateOpenForVip() {
        StoryAudioPlayerBridge bridge = AudioHost.freshBridge();
        server.setVip(server.uidOf(PHONE), true);
        try {
            AudioHost.login(PHONE);
            bridge.addToList(AudioHost.stories("1032"), 0);
            assertTrue(waitPlaying(bridge, "1032"));
            bridge.seekTo(31000);
            // 2.5 s after the seek spans at least two of the gate's once-a-second checks, so a
            // closed gate would have paused by now.
            AppHost.idleFor(2500);
            assertTrue(bridge.isPlaying());
            assertTrue(StoryAudioPlayer.getSingleton().getCurrentPosition() >= StoryAudioPlayer.SHOULD_STOP_MILLSECONDS);
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                    .anyMatch(i -> "AudioPlayer_ShowBuyVipDialogStory".equals(i.getAction())));
        } finally {
            // Puts the account back to non-VIP even if an assertion fails, so this test's VIP
            // grant does not reach tests run after it.
            server.setVip(server.uidOf(PHONE), false);
        }
    }
}
