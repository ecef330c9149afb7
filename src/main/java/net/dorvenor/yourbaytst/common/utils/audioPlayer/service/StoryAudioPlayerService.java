/*
 * A bound, sticky Android service that exposes the single StoryAudioPlayer instance to other
 * processes through an AIDL binder. Playlists and audio items cross the process boundary as JSON
 * strings, which Gson converts to and from IAudioModel. On creation it registers the control
 * broadcast receiver for five action strings. It also hooks the player's VIP-dialog callback so
 * that each call fans out to every registered remote listener. Binder calls that start or change
 * playback try to move the service to the foreground with the player notification, and stop takes
 * it out of the foreground.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBroadcastReceiver;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerNotificationUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerListener;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerServiceAidl;

/**
 * Description: 音频播放服务
 */
public class StoryAudioPlayerService extends Service {
    /**
     * Holds the remote listeners and drops any whose process dies. Each pass over it must sit
     * between beginBroadcast and finishBroadcast.
     */
    private final RemoteCallbackList<StoryAudioPlayerListener> mCallbacks = new RemoteCallbackList<>();

    /**
     * Created in onCreate; onBind creates one only if it is still null.
     */
    private StoryAudioPlayerBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new StoryAudioPlayerBinder();

        // These action strings must match the case labels in StoryAudioPlayerBroadcastReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PLAY_OR_PAUSE");
        intentFilter.addAction("NEXT");
        intentFilter.addAction("PREV");
        intentFilter.addAction("OPEN_PAGE");
        intentFilter.addAction("CLOSE");
        // From Android 13 (TIRAMISU) the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts sent by other apps are not delivered to it. Older versions have no flag
        // argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new StoryAudioPlayerBroadcastReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new StoryAudioPlayerBroadcastReceiver(), intentFilter);
        }

        // The player is given a local Stub, and each of its showOpenVipDialog calls is relayed to
        // the remote listeners.
        StoryAudioPlayer.getSingleton().setAudioPlayListener(new StoryAudioPlayerListener.Stub() {
            @Override
            public void showOpenVipDialog(int type) throws RemoteException {
                // N is the number of listeners captured for this broadcast.
                final int N = mCallbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    try {
                        mCallbacks.getBroadcastItem(i).showOpenVipDialog(type);
                    } catch (RemoteException e) {
                        // A RemoteException ends the loop, so listeners after the failing one are
                        // not called in this round.
                        break;
                    }
                }
                // Runs even after the break; leaving a broadcast open would make the next
                // beginBroadcast throw IllegalStateException.
                mCallbacks.finishBroadcast();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    /**
     * Goes to the foreground only when the player reports it is playing, so a call that does not
     * start playback leaves the service in the background. The RemoteException comes from the
     * binder method signature.
     */
    private void startForeground() {
        try {
            if (binder.isPlaying()) {
                startForeground(StoryAudioPlayerNotificationUtils.getNotificationId(), StoryAudioPlayerNotificationUtils.getSingleton().getNotification());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate normally sets the binder first; this only covers a null binder.
        if (binder == null) {
            binder = new StoryAudioPlayerBinder();
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it. The start intent
        // is not read here.
        return Service.START_STICKY;
    }


    /**
     * Description: 播放器的AIDL远程调用实现
     */
    public class StoryAudioPlayerBinder extends StoryAudioPlayerServiceAidl.Stub {
        @Override
        public void addToList(String audioInfoArray, int index) throws RemoteException {
            // The JSON array is read as ArrayList<IAudioModel> through a TypeToken, because a
            // plain class literal cannot carry the generic element type. The index is passed
            // through unchanged.
            StoryAudioPlayer.getSingleton().addToList(GsonUtils.getInstance().<List<IAudioModel>>fromJson(
                    audioInfoArray, new TypeToken<ArrayList<IAudioModel>>() {
                    }.getType()), index);
            startForeground();
        }

        @Override
        public void setPlayOrder(int playOrder) throws RemoteException {
            StoryAudioPlayer.getSingleton().setPlayOrder(playOrder);
        }

        @Override
        public int getPlayOrder() throws RemoteException {
            return StoryAudioPlayer.getSingleton().getPlayOrder();
        }

        @Override
        public int getCustomPlayState() throws RemoteException {
            return StoryAudioPlayer.getSingleton().getCustomPlayState();
        }

        @Override
        public void removeFromList(String audioId) throws RemoteException {
            StoryAudioPlayer.getSingleton().removeFromList(audioId);
        }

        @Override
        public void clearList(boolean hasPlay) throws RemoteException {
            StoryAudioPlayer.getSingleton().clearList(hasPlay);
        }

        @Override
        public void playNext() throws RemoteException {
            StoryAudioPlayer.getSingleton().playNext();
            startForeground();
        }

        @Override
        public void playPrev() throws RemoteException {
            StoryAudioPlayer.getSingleton().playPrev();
            startForeground();
        }

        @Override
        public void play() throws RemoteException {
            StoryAudioPlayer.getSingleton().play();
            startForeground();
        }

        @Override
        public void playByAudioInfo(String audioInfo, boolean isInsertToList) throws RemoteException {
            // A single JSON object is parsed as IAudioModel, and isInsertToList is forwarded to
            // the player.
            StoryAudioPlayer.getSingleton().play(GsonUtils.getInstance().fromJson(audioInfo, IAudioModel.class), isInsertToList);
            startForeground();
        }

        @Override
        public void stop() throws RemoteException {
            StoryAudioPlayer.getSingleton().stop();
            // Only stop leaves the foreground; pause below keeps the service and its notification
            // in the foreground.
            stopForeground(true);
        }

        @Override
        public void pause() throws RemoteException {
            StoryAudioPlayer.getSingleton().pause();
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return StoryAudioPlayer.getSingleton().isPlaying();
        }

        @Override
        public void seekTo(long time) throws RemoteException {
            StoryAudioPlayer.getSingleton().seekTo(time);
        }

        @Override
        public long getCurrentPosition() throws RemoteException {
            return StoryAudioPlayer.getSingleton().getCurrentPosition();
        }

        @Override
        public long getDuration() throws RemoteException {
            return StoryAudioPlayer.getSingleton().getDuration();
        }

        @Override
        public String getPlaylist() throws RemoteException {
            // List and item getters return the player's objects serialised to JSON for the client
            // to parse.
            return GsonUtils.getInstance().toJson(StoryAudioPlayer.getSingleton().getPlaylist());
        }

        @Override
        public String getPlayingAudioInfo() throws RemoteException {
            return GsonUtils.getInstance().toJson(StoryAudioPlayer.getSingleton().getPlayingAudioInfo());
        }

        @Override
        public boolean hasPlayingAudioInfo() throws RemoteException {
            return StoryAudioPlayer.getSingleton().hasPlayingAudioInfo();
        }

        @Override
        public String getByAudioId(String audioId) throws RemoteException {
            return GsonUtils.getInstance().toJson(StoryAudioPlayer.getSingleton().getByAudioId(audioId));
        }


        @Override
        public void registerListener(StoryAudioPlayerListener listener) throws RemoteException {
            // Null listeners are ignored. RemoteCallbackList keys entries by binder, so
            // registering the same listener again does not add a second entry.
            if (null != listener) {
                mCallbacks.register(listener);
            }
        }

        @Override
        public void unregisterListener(StoryAudioPlayerListener listener) throws RemoteException {
            if (null != listener) {
                mCallbacks.unregister(listener);
            }
        }
    }
}
