/*
 * Requests and releases audio focus for music playback, and pauses the shared story player when
 * focus is lost for good. requestFocus first releases any earlier listener, then registers a new
 * one and keeps it in a static field so that abandonFocus can release it later. Both methods reach
 * the AudioManager through the application context.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;

import static android.media.AudioManager.AUDIOFOCUS_GAIN;
import static android.media.AudioManager.AUDIOFOCUS_LOSS;
import static android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
import static android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
import static android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
import static com.dalrelor.commonLib.common.utils.AppUtils.getAppContext;

public class AudioFocusUtils {
    // 声音焦点改变监听
    private static OnAudioFocusChangeListener afChangeListener;

    /**
     * 获取音频焦点
     */
    public static boolean requestFocus() {
        // Releasing the earlier listener first means only the newest one stays registered; without
        // it, every request would leave another listener receiving focus changes.
        abandonFocus();

        final AudioManager am = (AudioManager) getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // 请求获得音频焦点
        int ret = am.requestAudioFocus(afChangeListener = new OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // 焦点类型
                switch (focusChange) {
                    case AUDIOFOCUS_LOSS:
                        StoryAudioPlayerBridge.getSingleton().pause();
                        // On permanent loss the listener releases itself, but the static field
                        // still holds it, so a later abandonFocus releases it a second time.
                        am.abandonAudioFocus(this);
                        break;
                    case AUDIOFOCUS_LOSS_TRANSIENT:
                    case AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    case AUDIOFOCUS_GAIN:
                        // pass
                        break;
                }
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Returns true only when focus is granted at once; any other result gives false, and the
        // new listener stays stored either way.
        return ret == AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * 放弃音频焦点
     */
    public static void abandonFocus() {
        final AudioManager am = (AudioManager) getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (afChangeListener != null) {
            // 放弃音频焦点
            am.abandonAudioFocus(afChangeListener);
        }
    }
}
