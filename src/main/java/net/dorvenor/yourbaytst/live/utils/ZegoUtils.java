/*
 * Wraps the ZEGO Express engine for watching a live room. Each helper calls getEngine() instead of
 * keeping a reference, then logs in, starts or stops a stream, sends a barrage message, or tears
 * the session down. Callers log in with loginRoom before playing or sending. exit then stops the
 * stream, logs out, clears the event handler and destroys the engine, in that order.
 */
package net.dorvenor.yourbaytst.live.utils;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.AppUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;

public class ZegoUtils {

    public static ZegoExpressEngine getEngine() {
        // The arguments are the app id and sign from GlobalConfig, isTestEnv false, the LIVE
        // scenario, the application and no event handler. The cast requires
        // AppUtils.getAppContext() to return the Application instance.
        return ZegoExpressEngine.createEngine(
                GlobalConfig.getZegoAppid(),
                GlobalConfig.getZegoAppsign(),
                false,
                ZegoScenario.LIVE,
                (Application) AppUtils.getAppContext(),
                null
        );
    }

    public static void loginRoom(String roomId,
                                 String token,
                                 TstReturnLiveDetailsObj.LiveDetailsModel data) {
        // data and its conf model must be non-null, or this throws before any engine work begins.
        TstReturnLiveRoomConfObj.LiveRoomConfModel conf = data.getConfModel();
        ZegoExpressEngine engine = getEngine();
        ZegoRoomConfig config = new ZegoRoomConfig();
        // Asks the room to send user join and leave notifications to this client.
        config.isUserStatusNotify = true;
        config.token = token;
        // The ZEGO user id is the account uid as text, and the display name comes from the room
        // config.
        engine.loginRoom(roomId,
                new ZegoUser(String.valueOf(AccountUtils.getUid()), conf.getMyUsername()),
                config);
    }

    /**
     * playUrl is passed to the engine as the stream id. An empty or null value returns without
     * touching the engine.
     */
    public static void resumePlay(String playUrl, Object view) {
        if (TextUtils.isEmpty(playUrl)) return;
        ZegoExpressEngine engine = getEngine();
        engine.startPlayingStream(playUrl, getCanvas(view));
    }

    public static void stopPlay(String playUrl) {
        ZegoExpressEngine engine = getEngine();
        // The engine is obtained before the check, so an empty playUrl still goes through
        // getEngine().
        if (!TextUtils.isEmpty(playUrl)) engine.stopPlayingStream(playUrl);
    }

    /**
     * Playback stops before logoutRoom, and the handler is cleared before the engine is destroyed.
     * Passing null to destroyEngine means no completion callback.
     */
    public static void exit(String roomId, String playUrl) {
        stopPlay(playUrl);
        ZegoExpressEngine engine = getEngine();
        engine.logoutRoom(roomId);
        engine.setEventHandler(null);
        ZegoExpressEngine.destroyEngine(null);
    }

    public static void sendMsg(String zegoRoomId,
                               BaseMsgData<?> msg,
                               IZegoIMSendBarrageMessageCallback callback) {
        // The message's toString() output is the exact text sent as the barrage.
        sendMsg(zegoRoomId, msg.toString(), callback);
    }

    public static void sendMsg(String zegoRoomId,
                               String msgStr,
                               IZegoIMSendBarrageMessageCallback callback) {
        ZegoExpressEngine engine = getEngine();
        engine.sendBarrageMessage(zegoRoomId, msgStr, callback);
    }

    private static ZegoCanvas getCanvas(Object view) {
        ZegoCanvas canvas = new ZegoCanvas(view);
        // ASPECT_FILL scales the video to cover the view and crops any overflow, and the black
        // background shows behind it.
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        canvas.backgroundColor = Color.BLACK;
        return canvas;
    }
}
