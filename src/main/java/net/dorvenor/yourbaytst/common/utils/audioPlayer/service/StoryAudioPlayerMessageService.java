/*
 * Bound service that turns Messenger messages into calls on the StoryAudioPlayer singleton. Each
 * bind wraps a new IncomingHandler in a Messenger; the handler switches on Message.what using the
 * Action codes and reads arguments from the message's Bundle under fixed keys. Adding to the list
 * and the play, next and previous actions then ask the service to go foreground with the player's
 * notification, STOP takes it out of the foreground, and the other actions leave foreground state
 * alone.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerNotificationUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;

import org.apache.commons.lang3.StringUtils;

public class StoryAudioPlayerMessageService extends Service {

    /**
     * Replaced on every bind, so each onBind hands back the binder of a fresh handler.
     */
    private Messenger mMessenger;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return START_STICKY;
    }

    /**
     * Goes foreground only while the player reports isPlaying, so a call that did not start audio
     * leaves the service in the background; the notification id and object both come from the
     * notification utilities.
     */
    private void startForeground() {
        if (StoryAudioPlayer.getSingleton().isPlaying()) {
            startForeground(StoryAudioPlayerNotificationUtils.getNotificationId(), StoryAudioPlayerNotificationUtils.getSingleton().getNotification());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A Handler built without a Looper uses the calling thread's looper; onBind runs on the
        // main thread, so messages are handled there one at a time in arrival order.
        mMessenger = new Messenger(new IncomingHandler(this));

        return mMessenger.getBinder();
    }

    /**
     * Values for Message.what; clients must send these exact ints, and any other value goes to
     * Handler's default handling, which does nothing.
     */
    public @interface Action {
        /**
         * 添加到播放列表
         */
        int ADD_TO_LIST = 1;
        /**
         * 播放
         */
        int PLAY = 2;
        /**
         * 设置播放模式
         */
        int SET_PLAY_ORDER = 3;
        /**
         * 从播放列表中移除
         */
        int REMOVE_FROM_LIST = 4;
        /**
         * 清空播放列表
         */
        int CLEAR_LIST = 5;
        /**
         * 播放下一个
         */
        int PLAY_NEXT = 6;
        /**
         * 播放上一个
         */
        int PLAY_PREV = 7;
        /**
         * 停止播放
         */
        int STOP = 8;
        /**
         * 暂停
         */
        int PAUSE = 9;
        /**
         * 跳到指定时间播放
         */
        int SEEK_TO = 10;
    }

    /**
     * 接收播放指令，使用Messenger传递数据
     * 播放指令：data中有audioId则播放该音频，否则有audioInfo则播放该音频，都没有则继续播放
     */
    static class IncomingHandler extends Handler {

        /**
         * A SoftReference keeps the handler from holding the service strongly; each branch that
         * changes foreground state dereferences it with get().
         */
        private SoftReference<StoryAudioPlayerMessageService> currentService;
        private Context applicationContext;

        IncomingHandler(StoryAudioPlayerMessageService service) {
            currentService = new SoftReference<>(service);
            applicationContext = service.getApplicationContext();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Action.ADD_TO_LIST:
                    // TypeToken captures the generic ArrayList<IAudioModel> type so Gson can
                    // rebuild the list from the JSON string under audioModelList.
                    Type listType = new TypeToken<ArrayList<IAudioModel>>() {}.getType();
                    List<IAudioModel> playList = GsonUtils.getInstance().fromJson(msg.getData().getString("audioModelList"), listType);
                    // Defaults to 0 when the key is absent.
                    int playIndex = msg.getData().getInt("playIndex", 0);
                    StoryAudioPlayer.getSingleton().addToList(playList, playIndex);
                    // Runs after addToList, so isPlaying reflects whatever that call started.
                    currentService.get().startForeground();
                    break;
                case Action.PLAY:
                    String audioId = msg.getData().getString("audioId");
                    String audioInfo;
                    IAudioModel audioModel;

                    // An audioId takes priority over audioInfo. Both of these branches return
                    // early after calling startForeground themselves.
                    if(StringUtils.isNotEmpty(audioId)) {
                        StoryAudioPlayer.getSingleton().play(audioId);
                        currentService.get().startForeground();
                        return;
                    }

                    // Reached only when audioId is null or empty.
                    audioInfo = msg.getData().getString("audioInfo");
                    if(StringUtils.isNotEmpty(audioInfo)) {
                        audioModel = GsonUtils.getInstance().fromJson(audioInfo, IAudioModel.class);
                        // restart defaults to false when the key is missing.
                        boolean restart = msg.getData().getBoolean("restart", false);
                        StoryAudioPlayer.getSingleton().play(audioModel, restart);
                        currentService.get().startForeground();
                        return;
                    }

                    StoryAudioPlayer.getSingleton().play();

                    // Same foreground check as the early-return branches, so all three PLAY paths
                    // end in the same state.
                    currentService.get().startForeground();

                    break;
                case Action.SET_PLAY_ORDER:
                    // Defaults to 1 when absent; changing the order leaves foreground state
                    // untouched.
                    int playOrder = msg.getData().getInt("playOrder", 1);
                    StoryAudioPlayer.getSingleton().setPlayOrder(playOrder);
                    break;
                case Action.REMOVE_FROM_LIST:
                    // The empty-string default plus the isEmpty check turn a missing or empty id
                    // into a no-op that returns before touching the player.
                    String removeAudioId = msg.getData().getString("audioId", "");
                    if(StringUtils.isEmpty(removeAudioId)) {
                        return;
                    }
                    StoryAudioPlayer.getSingleton().removeFromList(removeAudioId);
                    break;
                case Action.CLEAR_LIST:
                    // Defaults to false when absent and is passed straight to clearList.
                    boolean clearCurrent = msg.getData().getBoolean("clearCurrent", false);
                    StoryAudioPlayer.getSingleton().clearList(clearCurrent);
                    break;
                case Action.PLAY_NEXT:
                    StoryAudioPlayer.getSingleton().playNext();
                    // Checks isPlaying after the skip, so the foreground state follows whatever
                    // playNext did.
                    currentService.get().startForeground();
                    break;
                case Action.PLAY_PREV:
                    StoryAudioPlayer.getSingleton().playPrev();
                    currentService.get().startForeground();

                    break;
                case Action.STOP:
                    StoryAudioPlayer.getSingleton().stop();
                    // true drops the notification along with the foreground state.
                    currentService.get().stopForeground(true);

                    break;
                case Action.PAUSE:
                    // No stopForeground here, so a paused player's service keeps whatever
                    // foreground state it had.
                    StoryAudioPlayer.getSingleton().pause();
                    break;
                case Action.SEEK_TO:
                    // Read with getLong under msec, defaulting to 0 when absent.
                    long seekToTime = msg.getData().getLong("msec", 0);
                    StoryAudioPlayer.getSingleton().seekTo(seekToTime);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
