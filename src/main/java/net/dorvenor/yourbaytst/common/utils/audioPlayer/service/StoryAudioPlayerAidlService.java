/*
 * Service that exposes the player's playlist and now-playing item to AIDL clients as JSON strings
 * and listens for the notification's button broadcasts. onCreate creates the binder and registers
 * a receiver for five actions; onBind returns that one binder, so all bound clients share it. The
 * binder reads the StoryAudioPlayer singleton at call time and caches nothing.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerNotificationBroadcastReceiver;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerServiceAidl;

public class StoryAudioPlayerAidlService extends Service {

    private StoryAudioPlayerBinder binder;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY asks the system to recreate the service after killing it; the intent itself
        // is ignored.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // true also removes the notification shown while the service was in the foreground.
        stopForeground(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new StoryAudioPlayerBinder();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PLAY_OR_PAUSE");
        intentFilter.addAction("NEXT");
        intentFilter.addAction("PREV");
        intentFilter.addAction("OPEN_PAGE");
        intentFilter.addAction("CLOSE");
        // From TIRAMISU on, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app;
        // older levels use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new StoryAudioPlayerNotificationBroadcastReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new StoryAudioPlayerNotificationBroadcastReceiver(), intentFilter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate normally sets the binder first; this covers the null case so onBind never
        // returns null.
        if (binder == null) {
            binder = new StoryAudioPlayerBinder();
        }
        return binder;
    }

    /**
     * Binder calls from other processes run on the binder thread pool, so these reads reach the
     * player singleton off the main thread.
     */
    public static class StoryAudioPlayerBinder extends StoryAudioPlayerServiceAidl.Stub {

        @Override
        public String getPlaylist() throws RemoteException {
            // Serialized through the shared Gson wrapper; clients get a string and must parse it
            // back themselves.
            return GsonUtils.getInstance().toJson(StoryAudioPlayer.getSingleton().getPlaylist());
        }

        @Override
        public String getPlayingAudioInfo() throws RemoteException {
            return GsonUtils.getInstance().toJson(StoryAudioPlayer.getSingleton().getPlayingAudioInfo());
        }
    }
}
