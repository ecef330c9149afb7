/*
 * Keeps a small tip label over the player during playback and turns it into an end-of-trial notice
 * once the trial length is reached. setProgress sets freeTimeOver and pauses when the reported
 * position hits the limit. onPlayStateChanged shows the label while playing, paused or buffering,
 * and hides it otherwise. It pauses again if playback resumes after the trial, and clears the flag
 * on idle.
 */
package net.dorvenor.yourbaytst.detailsPage.view.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.Locale;

import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 非会员试看提示：播放时提示可试看的秒数；播放到试看时长即暂停，提示开通VIP。点击提示打开VIP介绍页
 */
public class UnvipTipsView extends FrameLayout implements IControlComponent {

    private final long freeDurationMs;
    private final TextView txtTips;
    private ControlWrapper mControlWrapper;
    private boolean freeTimeOver;

    /**
     * @param freeSeconds 可免费观看的秒数
     * @param fromType    打开VIP介绍页时的来源
     */
    public UnvipTipsView(@NonNull Context context, int freeSeconds, String fromType) {
        super(context);
        // Long arithmetic avoids overflow; 15 seconds becomes 15000 to match millisecond
        // positions.
        this.freeDurationMs = freeSeconds * 1000L;

        txtTips = new TextView(context);
        txtTips.setTextColor(Color.WHITE);
        txtTips.setTextSize(12);
        // Black at 0x99 alpha, so the video shows through behind the label.
        txtTips.setBackgroundColor(0x99000000);
        int padding = ScreenUtils.dp2px(8);
        // Vertical padding is half the horizontal: 8dp sides give 4dp top and bottom.
        txtTips.setPadding(padding, padding / 2, padding, padding / 2);
        // The locale is fixed so the number is formatted the same on every device.
        txtTips.setText(String.format(Locale.CHINA, "非会员可试看%d秒，开通VIP观看完整版", freeSeconds));
        txtTips.setOnClickListener(v -> TstWebUrlOpenUtils.startVipDesc(v.getContext(), fromType));
        // Pinned to the bottom-start corner, lifted 50dp and inset 12dp from the left.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM);
        lp.bottomMargin = ScreenUtils.dp2px(50);
        lp.leftMargin = ScreenUtils.dp2px(12);
        addView(txtTips, lp);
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
        switch (playState) {
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                if (freeTimeOver) {
                    mControlWrapper.pause();
                } else {
                    // 播放期间需要按秒收到进度
                    mControlWrapper.startProgress();
                }
                break;
            // Stays visible while paused or buffering so the tip remains readable.
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                // Clearing the flag lets the next playback run a full trial again.
                freeTimeOver = false;
                setVisibility(GONE);
                break;
            default:
                // Unlisted states hide the label and leave freeTimeOver unchanged.
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Example: with 10 free seconds, reports below 10000 do nothing; at 10000 the notice
        // replaces the tip text and playback pauses.
        if (position >= freeDurationMs && mControlWrapper != null) {
            freeTimeOver = true;
            txtTips.setText("试看结束，开通VIP观看完整版");
            setVisibility(VISIBLE);
            if (mControlWrapper.isPlaying()) {
                mControlWrapper.pause();
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
