/*
 * Turns control broadcasts into calls on the StoryAudioPlayerBridge singleton: skip next or
 * previous, toggle play and pause, close the player notification, or open a page for the item now
 * playing. The action strings match the five that StoryAudioPlayerService registers this receiver
 * for.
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

/**
 * Description: 音频控制广播接收
 */
public class StoryAudioPlayerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        StoryAudioPlayerBridge manager = StoryAudioPlayerBridge.getSingleton();

        // The action string alone picks the branch, and an action matching no case does nothing.
        switch (intent.getAction()) {
            case "NEXT":
                manager.playNext();
                break;
            case "PREV":
                manager.playPrev();
                break;
            case "CLOSE":
                // CLOSE and OPEN_PAGE return early when no item is loaded, so the notification is
                // left shown and no page is opened.
                if (!StoryAudioPlayerBridge.getSingleton().hasPlayingAudioInfo()) {
                    return;
                }
                // Closing hides the notification and then pauses, instead of calling stop.
                StoryAudioPlayerNotificationUtils.getSingleton().hide();
                manager.pause();
                break;
            case "OPEN_PAGE":
                if (!StoryAudioPlayerBridge.getSingleton().hasPlayingAudioInfo()) {
                    return;
                }

                IAudioModel playingAudioInfo = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
                // The page to open depends on the runtime type of the playing item. A
                // StoryAudioInfo opens the audio play page with its audio, book and lecturer ids,
                // and a course media model opens the course section details for its course and
                // audio. Any other type only brings the app to the foreground.
                if (playingAudioInfo instanceof StoryAudioInfo) {
                    StoryAudioInfo storyObj = (StoryAudioInfo) playingAudioInfo;
                    TstWebUrlOpenUtils.startAudioPlay(context, storyObj.getAudioId(), storyObj.getBookId(), storyObj.getLecturerUid());
                } else if (playingAudioInfo instanceof TstReturnCourseMediaObj.CourseMediaModel) {
                    TstReturnCourseMediaObj.CourseMediaModel courseMedia = (TstReturnCourseMediaObj.CourseMediaModel) playingAudioInfo;
                    CourseSectionDetailsActivity.open(context, courseMedia.getCourseId(), courseMedia.getAudioId());
                } else {
                    AppUtils.bringToForeground();
                }
                break;
            case "PLAY_OR_PAUSE":
                // The same action toggles playback: pause when playing, otherwise play.
                if (manager.isPlaying()) {
                    manager.pause();
                } else {
                    manager.play();
                }
                break;
        }
    }
}
