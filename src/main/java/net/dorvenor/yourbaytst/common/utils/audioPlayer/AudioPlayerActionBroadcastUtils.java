/*
 * Delivers audio player events that arrive as broadcasts to listeners registered on a receiver.
 * The action string of each intent picks which listener method is called. An optional extra, keyed
 * by the simple class name of PlayerStateInfo and unwrapped with Parceler, carries the player
 * state. The Action values are the accepted action strings, and DialogType tells a listener
 * whether a story or a course purchase dialog was asked for.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayer.PlayerStateInfo;

import static com.dalrelor.commonLib.common.utils.ListUtils.isEmpty;

public class AudioPlayerActionBroadcastUtils {
    /**
     * 语音播放器 动作广播
     */
    public static class ChangedBroadcastReceiver extends BroadcastReceiver {
        /**
         * Listeners are kept in the order they were added, and there is no way to remove one;
         * adding the same listener twice makes it receive every event twice.
         */
        private final List<OnActionListener> onActionListenerList = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listeners, nothing is unwrapped or dispatched.
            if (isEmpty(onActionListenerList)) return;

            // The state is null when the intent carries no such extra, so init and
            // playerAttrChanged must accept null; the other actions ignore it.
            PlayerStateInfo playerStateInfo = intent.hasExtra(PlayerStateInfo.class.getSimpleName()) ?
                    Parcels.unwrap(intent.getParcelableExtra(PlayerStateInfo.class.getSimpleName())) : null;

            // Actions are matched by string equality against the Action constants; an action with
            // no case below, PLAYLIST_CHANGED among them, reaches no listener.
            switch (intent.getAction()) {
                case Action.STOP_PLAY:
                    // Listeners are called one after another, in the order they were added, on
                    // the receiving thread.
                    onActionListenerList.forEach(OnActionListener::onStop);
                    break;
                case Action.PAUSE_PLAY:
                    onActionListenerList.forEach(OnActionListener::onPause);
                    break;
                // Both purchase dialog actions call the same showDialog method and differ only in
                // the DialogType argument.
                case Action.SHOW_BUY_VIP_DIALOG_STORY:
                    onActionListenerList.forEach(onActionListener -> onActionListener.showDialog(OnActionListener.DialogType.STORY));
                    break;
                case Action.PLAYER_ATTR_CHANGED:
                    onActionListenerList.forEach(onActionListener -> onActionListener.playerAttrChanged(playerStateInfo));
                    break;
                case Action.START_PLAY:
                    onActionListenerList.forEach(OnActionListener::onStart);
                    break;
                case Action.SHOW_BUY_VIP_DIALOG_COURSE:
                    onActionListenerList.forEach(onActionListener -> onActionListener.showDialog(OnActionListener.DialogType.COURSE));
                    break;
                case Action.INIT:
                    onActionListenerList.forEach(onActionListener -> onActionListener.init(playerStateInfo));
                    break;
            }
        }

        public void addListener(OnActionListener onActionListener) {
            onActionListenerList.add(onActionListener);
        }
    }

    public interface OnActionListener {
        /**
         * 暂停
         */
        void onPause();

        /**
         * 停止
         */
        void onStop();

        /**
         * 开始
         */
        void onStart();

        /**
         * 播放器属性改变
         */
        void playerAttrChanged(PlayerStateInfo playerStateInfo);

        /**
         * 初始化
         */
        void init(PlayerStateInfo playerStateInfo);

        /**
         * dialog
         *
         * @see DialogType
         */
        void showDialog(@DialogType int dialogType);

        /**
         * Lint checks calls to showDialog against these two values: STORY is 1 and COURSE is 2.
         */
        @IntDef({DialogType.STORY, DialogType.COURSE})
        @interface DialogType {
            int STORY = 1;
            int COURSE = 2;
        }
    }

    /**
     * These strings have source retention and exist only as constants at run time. A broadcast is
     * routed only when its action equals one of them exactly.
     */
    @StringDef({Action.START_PLAY, Action.PAUSE_PLAY, Action.STOP_PLAY,
            Action.SHOW_BUY_VIP_DIALOG_STORY, Action.SHOW_BUY_VIP_DIALOG_COURSE,
            Action.PLAYER_ATTR_CHANGED, Action.INIT, Action.PLAYLIST_CHANGED}
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String START_PLAY = "AudioPlayer_startPlay";
        String PAUSE_PLAY = "AudioPlayer_pausePlay";
        String STOP_PLAY = "AudioPlayer_stopPlay";
        String SHOW_BUY_VIP_DIALOG_STORY = "AudioPlayer_ShowBuyVipDialogStory";
        String SHOW_BUY_VIP_DIALOG_COURSE = "AudioPlayer_ShowBuyVipDialogCourse";
        String PLAYER_ATTR_CHANGED = "AudioPlayer_PlayerAttrChanged";
        String INIT = "AudioPlayer_init";
        String PLAYLIST_CHANGED = "AudioPlayer_PlaylistChanged";
    }
}
