/*
 * Receives the notification's button intents and turns each action string into a bridge call.
 * Play/pause picks its direction from the bridge's cached state, the open action routes to a story
 * or course page by the current item's type, and close hides the notification and pauses playback;
 * actions other than the five handled are ignored.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrelor.commonLib.common.utils.AppUtils;

import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

public class StoryAudioPlayerNotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        StoryAudioPlayerBridge audioPlayerBridge = StoryAudioPlayerBridge.getSingleton();
        String action = intent.getAction();
        switch (action) {
            case "PLAY_OR_PAUSE": {
                // 播放/暂停
                if (audioPlayerBridge.isPlaying()) {
                    audioPlayerBridge.pause();
                } else {
                    audioPlayerBridge.play();
                }
                break;
            }
            case "PREV": {
                // 上一首
                audioPlayerBridge.playPrev();
                break;
            }
            case "NEXT": {
                // 下一首
                audioPlayerBridge.playNext();
                break;
            }
            case "OPEN_PAGE": {
                // 开启页面 若是story 则开故事播放页面 若是course 则开课程播放页面
                if (!audioPlayerBridge.hasPlayingAudioInfo()) { return; }
                IAudioModel audioModel = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
                if (audioModel instanceof StoryAudioInfo) {
                    String audioId = audioModel.getAudioId();
                    StoryAudioInfo storyAudioInfo = (StoryAudioInfo) audioModel;
                    TstWebUrlOpenUtils.startAudioPlay(context, audioId, storyAudioInfo.getBookId(), storyAudioInfo.getLecturerUid());
                } else if (audioModel instanceof TstReturnCourseMediaObj.CourseMediaModel) {
                    // Course items open their section page by course id and audio id.
                    CourseSectionDetailsActivity.open(context, ((TstReturnCourseMediaObj.CourseMediaModel) audioModel).getCourseId(), audioModel.getAudioId());
                } else {
                    // 不存在的类型
                    AppUtils.bringToForeground();
                }
                break;
            }
            case "CLOSE": {
                // With no current item the close press does nothing, leaving the notification in
                // place.
                if (!audioPlayerBridge.hasPlayingAudioInfo()) { return; }
                StoryAudioPlayerNotificationUtils.getSingleton().hide();
                // Pauses with code 9 rather than stopping with code 8.
                audioPlayerBridge.pause();
                break;
            }
        }
    }

}
