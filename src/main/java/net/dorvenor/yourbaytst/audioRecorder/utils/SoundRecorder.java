/*
 * Wraps a shared recorder manager with static methods that configure it, start, pause, resume and
 * stop recording, and query its state. init sets MP3 output at 16 kHz with 16-bit PCM, the output
 * directory, an error toast and two callbacks. Raw audio buffers are turned into a decibel value
 * for the volume listener, and the finished file's path goes to the stop listener. Listeners are
 * held in static soft references, so each callback reads the field once, checks it and its
 * referent for null, and skips silently if either is missing.
 */
package net.dorvenor.yourbaytst.audioRecorder.utils;

import android.app.Application;
import android.media.AudioFormat;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.utils.ByteUtils;

import java.lang.ref.SoftReference;

import net.dorvenor.yourbaytst.config.GlobalConfig;

public class SoundRecorder {
    /** 音量的监听 */
    public static SoftReference<SoundRecorder.OnVoiceVolumeListener> voiceVolumeListenerRef;

    /**
     * 录音停止的监听
     */
    public static SoftReference<SoundRecorder.OnStopRecordingListener> stopRecordingListenerRef;

    /**
     * 录音开始的监听
     */
    public static SoftReference<SoundRecorder.OnStartRecordingListener> startRecordingListenerRef;

    /** 录音音量的监听 */
    public interface OnVoiceVolumeListener {
        void onVolume(int decibel);
    }

    /**
     * 录音停止的监听
     */
    public interface OnStopRecordingListener {
        void onStop(String audioFilePath);
    }

    /**
     * 录音开始的监听
     */
    public interface OnStartRecordingListener {
        void onStart();
    }

    public static void init() {
        RecordManager.getInstance().init((Application) AppUtils.getAppContext(), false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordConfig recordConfig = RecordManager.getInstance().getRecordConfig()
                // 设置采样率
                .setSampleRate(16000)
                // 16位 PCM 编码
                .setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT);
        RecordManager.getInstance().changeRecordConfig(recordConfig);
        // Recordings are written under the audio recorder cache directory taken from the global
        // file config.
        RecordManager.getInstance().changeRecordDir(GlobalConfig.getFileConfig().getAudioRecorderCacheDir());
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState recordState) {
                if(recordState == RecordHelper.RecordState.FINISH) {
                    return;
                }
            }

            @Override
            public void onError(String error) {
                // Errors are only shown to the user; none of the listeners is told.
                ToastUtil.getSingleton().showError("音频录制发生错误，" + error);
            }
        });
        RecordManager.getInstance().setRecordDataListener(data -> {
            // The field is read once into a local, so the null check and get() use the same
            // reference even if a setter or remover replaces the field meanwhile.
            SoftReference<OnVoiceVolumeListener> voiceVolumeListenerRef = SoundRecorder.voiceVolumeListenerRef;
            if (voiceVolumeListenerRef == null) {
                return;
            }
            OnVoiceVolumeListener voiceVolumeListener = voiceVolumeListenerRef.get();
            if (voiceVolumeListener == null) {
                  return;
            }
            // The byte buffer is read as 16-bit samples, matching the encoding set above, before
            // the level is computed.
            voiceVolumeListener.onVolume(calculateVolume(ByteUtils.toShorts(data)));
        });
        RecordManager.getInstance().setRecordResultListener(result -> {
            SoftReference<OnStopRecordingListener> stopRecordingListenerRef = SoundRecorder.stopRecordingListenerRef;
            if (stopRecordingListenerRef == null) {
                return;
            }
            OnStopRecordingListener stopRecordingListener = stopRecordingListenerRef.get();
            if (stopRecordingListener == null) {
                return;
            }
            // Only this callback delivers onStop, so stopRecord reaches the stop listener only
            // after init has registered it.
            stopRecordingListener.onStop(result.getAbsolutePath());
        });
    }

    public static void startRecord() {
        // The start listener is notified on the calling thread right after start() returns, not
        // from a recorder callback.
        RecordManager.getInstance().start();
        SoftReference<OnStartRecordingListener> startRecordingListenerRef = SoundRecorder.startRecordingListenerRef;
        if (startRecordingListenerRef == null) {
            return;
        }
        OnStartRecordingListener startRecordingListener = startRecordingListenerRef.get();
        if (startRecordingListener == null) {
            return;
        }
        startRecordingListener.onStart();
    }

    public static void stopRecord() {
        RecordManager.getInstance().stop();
    }

    public static void pauseRecord() {
        RecordManager.getInstance().pause();
    }

    public static void resumeRecord() {
        RecordManager.getInstance().resume();
    }

    public static boolean isRecording() {
        // A paused recorder is not RECORDING, so this returns false while paused; isPause covers
        // that state.
        return RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING;
    }

    public static boolean isPause() {
        return RecordManager.getInstance().getState() == RecordHelper.RecordState.PAUSE;
    }

    public static void setVoiceVolumeListener(OnVoiceVolumeListener listener) {
        // Clearing the old reference first makes any copy of it still held elsewhere return null.
        removeVoiceVolumeListener();
        voiceVolumeListenerRef = new SoftReference<>(listener);
    }

    public static void setStopRecordingListener(OnStopRecordingListener listener) {
        removeStopRecordingListener();
        stopRecordingListenerRef = new SoftReference<>(listener);
    }

    public static void setStartRecordingListener(OnStartRecordingListener listener) {
        removeStartRecordingListener();
        startRecordingListenerRef = new SoftReference<>(listener);
    }

    public static void removeVoiceVolumeListener() {
        SoftReference<SoundRecorder.OnVoiceVolumeListener> voiceVolumeListenerRef = SoundRecorder.voiceVolumeListenerRef;
        if (voiceVolumeListenerRef == null) {
            return;
        }
        voiceVolumeListenerRef.clear();
        SoundRecorder.voiceVolumeListenerRef = null;
    }

    public static void removeStopRecordingListener() {
        SoftReference<SoundRecorder.OnStopRecordingListener> stopRecordingListenerRef = SoundRecorder.stopRecordingListenerRef;
        if (stopRecordingListenerRef == null) {
            return;
        }
        stopRecordingListenerRef.clear();
        SoundRecorder.stopRecordingListenerRef = null;
    }

    public static void removeStartRecordingListener() {
        SoftReference<SoundRecorder.OnStartRecordingListener> startRecordingListenerRef = SoundRecorder.startRecordingListenerRef;
        if (startRecordingListenerRef == null) {
            return;
        }
        startRecordingListenerRef.clear();
        SoundRecorder.startRecordingListenerRef = null;
    }

    /**
     * 计算音量，单位是dB
     *
     * @param data PCM 数据
     * @return dB, 数值的范围应该是 0-90
     */
    public static int calculateVolume(short[] data) {
        long v = 0;
        for (short rawSample : data) {
            // Each square is at most 32768 squared, which fits in an int; the running sum is a
            // long because many such squares would overflow an int.
            v += rawSample * rawSample;
        }

        // An empty array gives NaN, and all-zero samples give a mean of 0. Neither is positive,
        // so both are reported as 0 dB.
        double mean = v / (double) data.length;
        // This is the mean power in decibels relative to one unit squared: samples of constant
        // magnitude 100 give a mean of 10000 and 40 dB, while full-scale samples give about 90.3
        // dB.
        double volume = mean > 0 ? 10 * Math.log10(mean) : 0;
        // The cast truncates toward zero, so 40.9 dB is reported as 40.
        return (int) volume;
    }
}
