package net.dorvenor.yourbaytst.audio;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.SoundPlayerManager;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerNotificationUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.AccountCenterServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.login.entity.loginAccount.CodeLoginAccount;
import net.dorvenor.yourbaytst.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Test host helpers of the audio tests: bound services created for real (as Android does), a fresh audio engine for
 * each test method (as a fresh process has), an SMS-code login through the app's LoginUtils, story audios from the
 * server stand-in.
 */
public final class AudioHost {

    private AudioHost() {
    }

    /** call from @BeforeClass: Robolectric then creates the services that the app binds, from the manifest */
    public static StubServer start() {
        // Must be set before Robolectric creates the Application of the first method, hence the
        // call from @BeforeClass.
        System.setProperty("robolectric.bindRealServices", "true");
        return AppHost.server();
    }

    /**
     * The engine's singletons outlive Robolectric's per-method Application; this drops them (and the player of the
     * last method) and starts the bridge again, as DorvenorApplication does in a new process.
     */
    public static StoryAudioPlayerBridge freshBridge() {
        try {
            Object old = get(StoryAudioPlayer.class, "instance");
            // The previous method's player is released and unregistered before its singleton is
            // dropped. This frees its resources and leaves SoundPlayerManager without a released
            // player.
            if (old != null) {
                ((StoryAudioPlayer) old).getPlayer().release();
                SoundPlayerManager.playerDestoryed((StoryAudioPlayer) old);
            }
            set(StoryAudioPlayer.class, "instance", null);
            set(StoryAudioPlayerBridge.class, "instance", null);
            set(StoryAudioPlayerNotificationUtils.class, "instance", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // With all three singletons cleared, getSingleton builds a new bridge on this method's
        // Application, as onCreate does in a new process.
        StoryAudioPlayerBridge bridge = StoryAudioPlayerBridge.getSingleton();
        // Gives the new bridge time to bind its services before the test uses it.
        AppHost.idleFor(200);
        return bridge;
    }

    private static Object get(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        // A static field, so it is read with a null target.
        return f.get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    public static void login(String phone) {
        StubServer server = AppHost.server();
        // The code from before the request is kept so that the wait below accepts only a new one.
        // A code from an earlier method would otherwise pass at once.
        String before = server.lastCode(phone);
        NetUtils.getServerInstance(AccountCenterServer.class).sendCode(phone, 3, 2)
                .compose(NetUtils.getCompose()).subscribe(o -> { }, Throwable::printStackTrace);
        AppHost.idleUntil(() -> server.lastCode(phone) != null && !server.lastCode(phone).equals(before), 10000);
        LoginUtils.getLoginObservable(new CodeLoginAccount(phone, server.lastCode(phone)), null)
                .subscribe(o -> { }, Throwable::printStackTrace);
        // A failed login throws here rather than leaving the test to run logged out.
        if (!AppHost.idleUntil(AccountUtils::hasLogin, 15000)) {
            throw new IllegalStateException("login failed");
        }
    }

    /** the story audios of the ids, as the app's audio list gets them */
    public static List<StoryAudioInfo> stories(String ids) {
        AtomicReference<List<StoryAudioInfo>> out = new AtomicReference<>();
        NetUtils.getServerInstance(TstServer.class).getAudioInfoByIds(ids).compose(NetUtils.getCompose())
                .subscribe(o -> out.set(o.getData()), Throwable::printStackTrace);
        // After 10 s without an answer, or after an error, this returns null.
        AppHost.idleUntil(() -> out.get() != null, 10000);
        return out.get();
    }

    /** id of what the bridge says plays now, or null */
    public static String playingId(StoryAudioPlayerBridge bridge) {
        IAudioModel m = bridge.getPlayingAudioInfo();
        return m == null ? null : m.getAudioId();
    }
}
