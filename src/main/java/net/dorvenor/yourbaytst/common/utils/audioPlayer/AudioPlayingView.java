/*
 * Floating player bar that both shows and controls the shared story player. The constructor wires
 * the close button to stop playback, the state icon to toggle between pause and play, and the
 * whole bar to open the detail screen of whatever is playing. refreshAudioInfo reads the playing
 * state, cover, title and position from the same singleton. The view never calls refreshAudioInfo
 * itself, so its owner must call it whenever these values change.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.TimeUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.databinding.ViewAudioPalyFloatingWindowBinding;

public class AudioPlayingView extends FrameLayout {
    ViewAudioPalyFloatingWindowBinding dataBinding;

    public AudioPlayingView(Context context) {
        super(context);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_audio_paly_floating_window, AudioPlayingView.this, true);

        // refreshAudioInfo leaves the close button visible only while playback is not running.
        dataBinding.imgClose.setOnClickListener(v -> StoryAudioPlayerBridge.getSingleton().stop());

        // The toggle checks the player's state at tap time rather than the icon shown, so a tap
        // still does the right thing if the icon is out of date.
        dataBinding.imgState.setOnClickListener(v -> {
            if (StoryAudioPlayerBridge.getSingleton().isPlaying()) {
                StoryAudioPlayerBridge.getSingleton().pause();
            } else {
                StoryAudioPlayerBridge.getSingleton().play();
            }
        });

        dataBinding.layRoot.setOnClickListener(v -> {
            // A story item opens the audio page with its audio, book and lecturer ids, and a
            // course item opens the course section screen. A null or other model does nothing.
            IAudioModel audioInfo = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
            if (audioInfo instanceof StoryAudioInfo) {
                TstWebUrlOpenUtils.startAudioPlay(getContext(), audioInfo.getAudioId(), ((StoryAudioInfo) audioInfo).getBookId(), ((StoryAudioInfo) audioInfo).getLecturerUid());
            } else if (audioInfo instanceof TstReturnCourseMediaObj.CourseMediaModel) {
                CourseSectionDetailsActivity.open(getContext(), ((TstReturnCourseMediaObj.CourseMediaModel) audioInfo).getCourseId(), audioInfo.getAudioId());
            }
        });
    }

    public void refreshAudioInfo() {
        IAudioModel audioInfo = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
        // While audio plays, the close button is hidden and the icon offers pause; otherwise the
        // close button shows and the icon offers play.
        if (StoryAudioPlayerBridge.getSingleton().isPlaying()) {
            dataBinding.imgClose.setVisibility(GONE);
            dataBinding.imgState.setImageResource(R.drawable.icon_pause_white);
        } else {
            dataBinding.imgClose.setVisibility(VISIBLE);
            dataBinding.imgState.setImageResource(R.drawable.icon_play_white);
        }

        if (audioInfo != null) {
            /// 封面图
            if (!TextUtils.equals(String.valueOf(dataBinding.imgBookCover.getTag(R.string.tag1)), audioInfo.getCoverUrl())) {
                ImageLoader.load(audioInfo.getCoverUrl(), dataBinding.imgBookCover);
                dataBinding.imgBookCover.setTag(R.string.tag1, audioInfo.getCoverUrl());
            }
            /// 语音名称
            dataBinding.txtBookName.setText(audioInfo.getTitle());
        }
        /// 进度
        dataBinding.txtProgress.setText(String.format("%s/%s", TimeUtils.formatDuration(StoryAudioPlayerBridge.getSingleton().getCurrentPosition()), TimeUtils.formatDuration(StoryAudioPlayerBridge.getSingleton().getDuration())));
    }
}
