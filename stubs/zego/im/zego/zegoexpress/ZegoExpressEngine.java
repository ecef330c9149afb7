// Stand-in for the ZEGO Express live-streaming SDK (im.zego.zegoexpress), which no registry serves: a plain local engine with no servers.
// A room login is answered with CONNECTED, a played stream with PLAYING and its first frame, and a barrage message
// sent in a logged-in room with error code 0 and a new message id. Events are posted to the main looper and go to
// the handler that is set when they are delivered.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    /** Error code of a barrage message sent to a room this engine is not logged into. */
    private static final int ERROR_NOT_IN_ROOM = 1;

    private static ZegoExpressEngine engine;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ZegoUser> rooms = new HashMap<>();
    private final Set<String> playingStreams = new HashSet<>();
    private volatile IZegoEventHandler eventHandler;

    private ZegoExpressEngine() {
    }

    /** Creates the engine once; later calls return the same engine and set the handler only when one is given. */
    public static synchronized ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv,
                                                              ZegoScenario scenario, Application application,
                                                              IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine();
        if (eventHandler != null) engine.eventHandler = eventHandler;
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old = engine;
        engine = null;
        Handler handler = old != null ? old.mainHandler : new Handler(Looper.getMainLooper());
        if (old != null) {
            old.eventHandler = null;
            old.rooms.clear();
            old.playingStreams.clear();
        }
        if (callback != null) handler.post(callback::onDestroyCompletion);
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        synchronized (rooms) {
            rooms.put(roomID, user);
        }
        // Login here always reports CONNECTED with error 0 and ignores the config and its token;
        // the ZEGO SDK logs in through its servers and can report failure.
        post(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
    }

    public void logoutRoom(String roomID) {
        synchronized (rooms) {
            rooms.remove(roomID);
        }
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        synchronized (playingStreams) {
            playingStreams.add(streamID);
        }
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        post(h -> {
            boolean stillPlaying;
            synchronized (playingStreams) {
                stillPlaying = playingStreams.contains(streamID);
            }
            if (stillPlaying) h.onPlayerRenderVideoFirstFrame(streamID);
        });
    }

    public void stopPlayingStream(String streamID) {
        synchronized (playingStreams) {
            playingStreams.remove(streamID);
        }
    }

    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        boolean inRoom;
        synchronized (rooms) {
            inRoom = rooms.containsKey(roomID);
        }
        // The result is decided locally. Nothing is delivered to other users, and
        // onIMRecvBarrageMessage is never called.
        String messageID = inRoom ? UUID.randomUUID().toString() : null;
        int errorCode = inRoom ? 0 : ERROR_NOT_IN_ROOM;
        if (callback != null) mainHandler.post(() -> callback.onIMSendBarrageMessageResult(errorCode, messageID));
    }

    private interface Event {
        void deliver(IZegoEventHandler handler);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) event.deliver(handler);
        });
    }
}
