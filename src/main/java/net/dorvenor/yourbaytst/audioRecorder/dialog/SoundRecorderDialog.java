/*
 * A bottom pop-up dialog that records audio, lets the user pause and resume, finish, preview
 * playback, restart or close, and finally uploads the mp3 through Qiniu and reports the resulting
 * URL and its length in seconds to a listener. The nested Builder holds the title, tips, duration
 * bounds, file-name prefix and listener, and build() attaches it to a new dialog. Recording and
 * playback run through the static SoundRecorder and the SoundPlayerUtils singleton, so the dialog
 * stops any leftover recording on create and unregisters its callbacks on dismiss. switchState
 * shows one view group per state and starts or stops the elapsed-time timer and wave animations.
 * Player events arrive through the @Receive methods on the main scheduler.
 */
package net.dorvenor.yourbaytst.audioRecorder.dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.dialog.BottomPopDialog;
import com.dalrelor.commonLib.common.dialog.ConfirmDialog;
import com.dalrelor.commonLib.common.exception.CustomException;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.qiniu.android.http.ResponseInfo;
import com.zlw.main.recorderlib.recorder.mp3.Mp3Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.audioRecorder.drawable.FlashingRedDotDrawable;
import net.dorvenor.yourbaytst.audioRecorder.utils.SoundRecorder;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.QiniuUtils;
import net.dorvenor.yourbaytst.common.utils.SoundPlayerUtils;
import net.dorvenor.yourbaytst.databinding.DialogSoundRecorderBinding;

@SuppressWarnings("unused")
public class SoundRecorderDialog extends BottomPopDialog<SoundRecorderDialog.Builder<?>, DialogSoundRecorderBinding> {

    /**
     * The self-referencing type parameter U lets each setter return the concrete builder subtype,
     * so chained calls keep subclass setters available.
     */
    public static class Builder<U extends Builder<U>> extends BottomPopDialog.Builder<U> {

        /**
         * Called after a successful upload with the public URL and the file's duration in whole
         * seconds, taken from Mp3Utils.getDuration divided by 1000.
         */
        public interface OnFinishRecordListener {
            /**
             * 上传音频文件成功时回调
             *
             * @param audioUrl 音频文件URL
             */
            void unloadSuccess(String audioUrl, long duration);
        }

        protected String              title;
        protected String              bottomTips;
        /**
         * Bounds are in seconds and only enforced when greater than zero, so the default -1 (or 0)
         * disables each check.
         */
        protected long                minDuration    = -1L;
        protected long                maxDuration    = -1L;
        protected OnFinishRecordListener finishRecordListener;
        /**
         * Prepended to the uploaded object name; the setter keeps it non-null so MessageFormat
         * never writes "null" into the name.
         */
        protected String              fileNamePrefix = "";

        public U setFinishRecordListener(OnFinishRecordListener listener) {
            finishRecordListener = listener;
            //noinspection unchecked
            return (U) this;
        }

        public U setMinDuration(long sec) {
            this.minDuration = sec;
            //noinspection unchecked
            return (U) this;
        }

        public U setMaxDuration(long sec) {
            this.maxDuration = sec;
            //noinspection unchecked
            return (U) this;
        }

        public U setTitle(String title) {
            this.title = title;
            //noinspection unchecked
            return (U) this;
        }

        public U setBottomTips(String tips) {
            this.bottomTips = tips;
            //noinspection unchecked
            return (U) this;
        }

        public U setFileNamePrefix(String prefix) {
            this.fileNamePrefix = prefix == null ? "" : prefix;
            //noinspection unchecked
            return (U) this;
        }

        @Override
        public BaseDialogFragment build() {
            // The dialog reads every option from this builder; onCreateView skips all setup when
            // no builder is available.
            SoundRecorderDialog dialog = new SoundRecorderDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

    // 开始状态
    private static final int STATE_NOT_START    = 0;
    // 录制状态
    private static final int STATE_RECORDING    = 1;
    // 暂停状态
    private static final int STATE_PAUSE        = 2;
    // 准备发布状态
    private static final int STATE_READY_FOR_PUBLISH      = 3;
    // 预览状态
    private static final int STATE_PREVIEW      = 4;

    /**
     * Set only when a finished recording passes the duration checks and cleared on restart;
     * preview and publish refuse to act while it is null or empty.
     */
    private        String             recordFilePath;
    /**
     * 当前计时, 时间单位为毫秒
     */
    private        long               duration;
    /**
     * 计时器
     */
    private        Disposable         timerDisposable;
    /**
     * 音频播放器的回调, 主要是去取音频的音量
     */
    private Player.Listener audioListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SoundRecorder is static and shared, so a recording left running elsewhere is stopped
        // before this dialog can start its own.
        if (SoundRecorder.isRecording()) {
            SoundRecorder.stopRecord();
        }
        // Scales the player's volume level to the 0 to 100 range the preview wave expects, e.g.
        // 0.42 becomes 42.
        audioListener = new Player.Listener() {
            @Override
            public void onVolumeChanged(float volumeLevel) {
                Log.e("xxxxxxx_onVolumeChanged", "" + volumeLevel);
                dataBinding.previewWave.setVolume((int) (volumeLevel * 100));
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a builder no click handlers are bound and the bare view is returned.
        if (!builderAvailable()) {
            return view;
        }
        switchState(STATE_NOT_START);
        //noinspection ConstantConditions
        dataBinding.txtTitle.setText(builder.title);
        //noinspection ConstantConditions
        dataBinding.txtTips.setText(builder.bottomTips);
        // Recording needs storage and microphone permissions; only a true result starts the
        // recorder, otherwise a permission-rejected toast is shown.
        dataBinding.setOnStartClickListener(v -> requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe(new EmptyObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                if (aBoolean) {
                    // 开始录制音频
                    SoundRecorder.startRecord();
                    // Entering the recording state starts the timer from the duration reset to
                    // zero by the earlier not-started state.
                    switchState(STATE_RECORDING);
                    SoundRecorder.setVoiceVolumeListener(volume -> dataBinding.recordingWave.setVolume(volume));
                } else {
                    ToastUtil.getSingleton().showPermissionRejectError();
                }

            }
        }));
        dataBinding.setOnPauseContinueClickListener(v -> {
            // The recorder's own pause flag decides the toggle; the UI state is switched first so
            // the timer stops or restarts together with the recorder.
            if (SoundRecorder.isPause()) {
                // 上一个状态是暂停, 点击后将继续录制
                switchState(STATE_RECORDING);
                SoundRecorder.resumeRecord();
            } else {
                // 上一个状态是非暂停, 点击后暂停录制
                switchState(STATE_PAUSE);
                SoundRecorder.pauseRecord();
            }
        });
        // Confirming only dismisses; onDismiss then stops the recorder, and the recorded path is
        // never uploaded.
        dataBinding.setOnCloseClickListener(v -> {
            // 显示确认后录音将终止
            new ConfirmDialog.Builder<>()
                    .setShowTitle("温馨提示")
                    .setShowText("确定取消吗？取消后录音将不保存")
                    .setShowType(ConfirmDialog.ShowType.confirmAndCancel)
                    .setConfirmButton("确定", ResUtils.getColor(R.color.colorAccent), dialog -> dismiss())
                    .setCancelButton("取消", ResUtils.getColor(R.color.colorAccent), null)
                    .build()
                    .show(getParentFragmentManager());
        });
        dataBinding.setOnFinishClickListener(v -> {
            // The stop listener must be registered before stopRecord so the callback receives the
            // finished file's path.
            SoundRecorder.setStopRecordingListener(filePath -> {
                if (builder == null) {
                    return;
                }
                // Milliseconds are truncated to whole seconds, e.g. 4999 ms gives 4, which fails a
                // minimum of 5.
                long duration = Mp3Utils.getDuration(filePath) / 1000L;
                if (builder.minDuration > 0 && duration < builder.minDuration) {
                    ToastUtil.getSingleton().showError(MessageFormat.format("录音时长不能短于 {0} 秒，请重新录制", builder.minDuration));
                    switchState(STATE_NOT_START);
                    return;
                }
                if (builder.maxDuration > 0 && duration > builder.maxDuration) {
                    ToastUtil.getSingleton().showError(MessageFormat.format("录音时长不能长于 {0} 秒，请重新录制", builder.maxDuration));
                    switchState(STATE_NOT_START);
                    return;
                }
                // Only an accepted recording stores its path and removes this listener.
                this.recordFilePath = filePath;
                SoundRecorder.removeStopRecordingListener();
            });
            SoundRecorder.stopRecord();
            // The ready state is shown at once, before the stop callback may have set
            // recordFilePath, which is why preview and publish check for an empty path.
            switchState(STATE_READY_FOR_PUBLISH);
        });
        // Restarting stops playback and drops the path; switchState then resets the elapsed time
        // to zero.
        dataBinding.setOnRestartClickListener(v -> {
            // 结束播放
            SoundPlayerUtils.getSingleton().stop();
            // 清除录音文件路径
            recordFilePath = null;
            switchState(STATE_NOT_START);
        });
        dataBinding.setOnPreviewClickListener(v -> {
            if (TextUtils.isEmpty(recordFilePath)) {
                ToastUtil.getSingleton().showError("尚未完成录制，请稍后重试");
                return;
            }
            // Acts as a play/pause toggle; both branches end in the preview state.
            if (SoundPlayerUtils.getSingleton().isPlaying()) {
                SoundPlayerUtils.getSingleton().pause();
            } else {
                // Removing before adding keeps a single registration of the listener when play is
                // pressed repeatedly.
                SoundPlayerUtils.getSingleton().removeAudioListener(this.audioListener);
                SoundPlayerUtils.getSingleton().addAudioListener(this.audioListener);
                SoundPlayerUtils.getSingleton().play(recordFilePath);
            }
            switchState(STATE_PREVIEW);
        });
        dataBinding.setOnPublishClickListener(v -> {
            // Playback is paused before uploading so preview does not continue behind the progress
            // dialog.
            SoundPlayerUtils.getSingleton().pause();
            if (TextUtils.isEmpty(recordFilePath)) {
                ToastUtil.getSingleton().showError("尚未完成录制，请稍后重试");
                return;
            }
            uploadFile(recordFilePath);
        });
        return view;
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("Sound.perSecond")
    public void callSoundPerSecond() {
        // Shows playback position over total length, each formatted by TimeUtils.formatDuration.
        SoundPlayerUtils su = SoundPlayerUtils.getSingleton();
        long duration = su.getCurrentPosition();
        long durationTotal = su.getDuration();
        dataBinding.txtDurationAndPosition.setText(String.format("%s/%s", TimeUtils.formatDuration(duration), TimeUtils.formatDuration(durationTotal)));
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("Sound.playingStateChange")
    public void callPlayingStateChange(boolean on) {
        // Ties the preview wave animation to whether the player is currently playing.
        if (on) {
            dataBinding.previewWave.startAnim();
        } else {
            dataBinding.previewWave.stopAnim();
        }
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("Sound.stateChange")
    public void callSoundStateChange(int stateOfSoundPlayer) {
        // When playback reaches its end, the view returns to the ready-for-publish state with its
        // restart, preview and publish controls.
        if (stateOfSoundPlayer == Player.STATE_ENDED) {
            switchState(STATE_READY_FOR_PUBLISH);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Clears every callback this dialog set on the shared recorder and player and stops both,
        // so they keep no references to this dialog's views after it closes.
        super.onDismiss(dialog);
        SoundRecorder.removeVoiceVolumeListener();
        SoundRecorder.removeStopRecordingListener();
        SoundRecorder.removeStartRecordingListener();
        SoundRecorder.stopRecord();
        SoundPlayerUtils.getSingleton().removeAudioListener(this.audioListener);
        SoundPlayerUtils.getSingleton().stop();
        destroyRecordingTimer();
        dataBinding.recordingWave.stopAnim();
        dataBinding.previewWave.stopAnim();
    }

    /**
     * Fetches an upload token, then on an io thread names the object prefix + "audio-" + uid +
     * timestamp + eight random characters + ".mp3" and uploads it synchronously; the URL is
     * delivered on the main thread.
     */
    protected void uploadFile(final String filePath) {
        final BaseProgressDialog progressDialog = DialogUtils.showProgressDialog(getActivity(), 2);

        QiniuUtils.getUploadTokenObservable().observeOn(Schedulers.io()).map(uploadTokenInfo -> {
            // 文件所有者
            int uid = AccountUtils.getUid();
            // 获取目标文件名
            String fileName = MessageFormat.format("{0}audio-{1}-{2}-{3}.mp3", builder.fileNamePrefix, String.valueOf(uid), String.valueOf(TimeUtils.timestamp()), RandomUtils.getRandomNumbersAndLetters(8));
            // 上传到七牛
            ResponseInfo response = QiniuUtils.getUploader().syncPut(filePath, fileName, uploadTokenInfo, null);
            // A failed response becomes a CustomException, which routes to onError instead of
            // onNext.
            if (!response.isOK()) {
                throw new CustomException(response.error);
            }
            // The public URL is the fixed CDN base followed by the generated object name.
            return "https://scdn.media-cdn.example/" + fileName;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyObserver<String>() {
            @Override
            public void onNext(@NonNull String url) {
                // On success the progress dialog is closed, the listener is notified and the
                // dialog dismisses itself.
                DialogUtils.closeProgressDialog(getActivity(), progressDialog);
                if (builder != null && builder.finishRecordListener != null) {
                    // The duration is read again from the file here rather than taken from the
                    // on-screen timer.
                    builder.finishRecordListener.unloadSuccess(url, Mp3Utils.getDuration(filePath) / 1000);
                }
                dismiss();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                DialogUtils.closeProgressDialog(getActivity(), progressDialog);
                // Retry calls uploadFile again on the UI thread with the same path and a fresh
                // token; cancel dismisses the dialog.
                DialogUtils.showTwoButtonDialog(getActivity(), "发生错误，是否重试？", "确定", "取消", dialog -> AppUtils.runOnUI(() -> uploadFile(filePath)), dialog -> dismiss(), false, 3);
            }
        });
    }

    /**
     * 切换到下一个状态
     */
    protected void switchState(int nextState) {
        // 隐藏所有组件
        dataBinding.grpUnstart.setVisibility(View.GONE);          // 开始录制以前的状态
        dataBinding.grpRecording.setVisibility(View.GONE);        // 正在录制或录制暂停时的状态
        dataBinding.grpRecordFinish.setVisibility(View.GONE);     // 完成录制时的状态
        dataBinding.grpPreview.setVisibility(View.GONE);          // 试听时的状态
        // 显示指定者
        switch (nextState) {
            case STATE_NOT_START:
                // Resetting here means the next recording counts from zero, while pause and resume
                // keep accumulating.
                duration = 0L;
                dataBinding.grpUnstart.setVisibility(View.VISIBLE);
                break;
            case STATE_RECORDING:
                // createRecordingTimer disposes any running timer first, so entering this state
                // twice does not double the count.
                createRecordingTimer();
                FlashingRedDotDrawable redDotDrawable = new FlashingRedDotDrawable();
                dataBinding.txtDuration.setText(TimeUtils.formatDuration(duration));
                dataBinding.txtDuration.setLeftDrawable(redDotDrawable);
                redDotDrawable.start();
                dataBinding.grpRecording.setVisibility(View.VISIBLE);
                AppUtils.runOnUI(() -> dataBinding.recordingWave.startAnim());
                dataBinding.btnPauseContinue.setText("暂停");
                break;
            case STATE_PAUSE:
                // The timer is disposed but duration is kept, so resuming continues from the
                // paused value.
                destroyRecordingTimer();
                dataBinding.txtDuration.setLeftDrawable(null);
                dataBinding.grpRecording.setVisibility(View.VISIBLE);
                dataBinding.recordingWave.stopAnim();
                dataBinding.btnPauseContinue.setText("继续录制");
                break;
            case STATE_READY_FOR_PUBLISH:
                destroyRecordingTimer();
                dataBinding.recordingWave.stopAnim();
                dataBinding.grpRecordFinish.setVisibility(View.VISIBLE);
                break;
            case STATE_PREVIEW:
                dataBinding.grpPreview.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 启动录音计时器
     */
    protected synchronized void createRecordingTimer() {
        destroyRecordingTimer();
        // Each 100 ms tick adds 100 ms on the main thread, e.g. 25 ticks show 2500 ms; the value
        // approximates recording time and is not read back from the file.
        timerDisposable = Observable.interval(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            duration += 100L;
            dataBinding.txtDuration.setText(TimeUtils.formatDuration(duration));
        }, Throwable::printStackTrace);
    }

    /**
     * 停止录音计时器
     */
    private synchronized void destroyRecordingTimer() {
        // The field keeps the disposed reference; disposing an already disposed Disposable again
        // has no effect.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected int layoutId() {
        // Layout inflated by the base dialog and bound to DialogSoundRecorderBinding.
        return R.layout.dialog_sound_recorder;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }
}
