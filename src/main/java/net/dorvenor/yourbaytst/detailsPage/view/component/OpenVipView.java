/*
 * Stays hidden until the trial length is reached, then covers the player and holds playback
 * paused. setProgress flips freeTimeOver when the position crosses the limit. While the flag is
 * set, onPlayStateChanged pauses any new playback, and a return to idle clears it so the next
 * session gets a full trial.
 */
package net.dorvenor.yourbaytst.detailsPage.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.VideoPlayerComponentOpenVipBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 非会员试看结束后盖在视频上的开通VIP界面：到达试看时长即暂停并显示，点击打开VIP介绍页
 */
public class OpenVipView extends FrameLayout implements IControlComponent {

    private final long freeDurationMs;
    private final VideoPlayerComponentOpenVipBinding dataBinding;
    private ControlWrapper mControlWrapper;
    private boolean freeTimeOver;

    /**
     * @param freeSeconds 可免费观看的秒数
     * @param fromType    打开VIP介绍页时的来源
     */
    public OpenVipView(@NonNull Context context, int freeSeconds, String fromType) {
        super(context);
        // Multiplied as a long to avoid int overflow; 30 seconds gives 30000, compared against the
        // millisecond position in setProgress.
        this.freeDurationMs = freeSeconds * 1000L;
        dataBinding = VideoPlayerComponentOpenVipBinding.inflate(LayoutInflater.from(context), this, true);
        // One listener serves both the overlay and the button, so a tap on either opens the VIP
        // page with the same source.
        View.OnClickListener openVip = v -> TstWebUrlOpenUtils.startVipDesc(v.getContext(), fromType);
        dataBinding.container.setOnClickListener(openVip);
        dataBinding.imgOpenVip.setOnClickListener(openVip);
        setVisibility(GONE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_IDLE) {
            // Resetting here is the only way freeTimeOver goes back to false.
            freeTimeOver = false;
            setVisibility(GONE);
        } else if (playState == VideoView.STATE_PLAYING) {
            if (freeTimeOver) {
                // Once the trial is over, any resume is paused again at once.
                mControlWrapper.pause();
            } else {
                // Starts periodic progress reports so setProgress can detect the end of the trial.
                mControlWrapper.startProgress();
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Example: with 0 free seconds, the first report at position 0 already ends the trial.
        // Without an attached wrapper nothing happens.
        if (position >= freeDurationMs && mControlWrapper != null) {
            freeTimeOver = true;
            setVisibility(VISIBLE);
            // Raises the overlay above its sibling views in the player's z-order.
            bringToFront();
            if (mControlWrapper.isPlaying()) {
                mControlWrapper.pause();
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
