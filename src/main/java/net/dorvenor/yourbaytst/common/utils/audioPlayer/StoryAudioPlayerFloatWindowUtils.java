/*
 * Shows a floating icon over the app's activities for the bridge's current audio, on top of the
 * single FloatingView. attach and detach move the view between activities and re-add it while
 * showState is 1; show adds it with a click listener and the shared animated drawable, and hide
 * removes it. update hides the icon when the bridge has no current item and otherwise starts or
 * stops the animation from the bridge's cached play state.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.app.Activity;

import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.AppUtils;

import net.dorvenor.yourbaytst.common.drawable.PlayingAudioDrawable;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.view.fakeFloatWindow.FloatingMagnetView;
import net.dorvenor.yourbaytst.common.view.fakeFloatWindow.FloatingView;
import net.dorvenor.yourbaytst.common.view.fakeFloatWindow.MagnetViewListener;

/**
 * 音频悬浮窗
 */
public class StoryAudioPlayerFloatWindowUtils extends StoryAudioPlayVisualStyle {
    private static StoryAudioPlayerFloatWindowUtils instance;

    public static StoryAudioPlayerFloatWindowUtils getSingleton() {
        if (instance == null) {
            synchronized (StoryAudioPlayerFloatWindowUtils.class) {
                if (instance == null) {
                    instance = new StoryAudioPlayerFloatWindowUtils();
                }
            }
        }
        return instance;
    }

    private StoryAudioPlayerFloatWindowUtils() {
    }

    /**
     * 绑定 attach
     *
     * @param activity Activity
     */
    public void attach(Activity activity) {
        // FloatingView is shared by all activities, so each newly attached one gets the icon again
        // while showState is 1.
        FloatingView.get().attach(activity);
        if (showState == 1) {
            FloatingView.get().add();
        }
    }

    /**
     * 解绑 detach
     *
     * @param activity Activity
     */
    public void detach(Activity activity) {
        FloatingView.get().detach(activity);
    }

    @Override
    public synchronized void show() {
        // onRemove does nothing; a click opens the story play page only for a StoryAudioInfo item,
        // and other model types ignore clicks.
        FloatingView.get().add().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                if (!StoryAudioPlayerBridge.getSingleton().hasPlayingAudioInfo()) { return; }
                IAudioModel audioModel = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
                if (audioModel instanceof StoryAudioInfo) {
                    StoryAudioInfo storyAudioInfo = (StoryAudioInfo) audioModel;
                    TstWebUrlOpenUtils.startAudioPlay(AppUtils.getAppContext(), audioModel.getAudioId(), storyAudioInfo.getBookId(), storyAudioInfo.getLecturerUid());
                }
            }
        });
        // The same drawable instance is reused on every show, so start and stop calls from
        // update() act on what is on screen.
        FloatingView.get().getView().mIcon.setImageDrawable(baseAnimDrawable);
        // The parent's show runs only after the view and its listener are set up.
        super.show();
    }

    @Override
    public void hide() {
        FloatingView.get().remove();
        super.hide();
    }

    /**
     * Created with the singleton and started or stopped only by update().
     */
    private BaseAnimDrawable baseAnimDrawable = new PlayingAudioDrawable();

    public synchronized void update() {
        // Each call makes a binder read through the bridge; with no current item the icon is
        // removed instead of animated.
        if (!StoryAudioPlayerBridge.getSingleton().hasPlayingAudioInfo()) {
            this.hide();
            return;
        }
        if (StoryAudioPlayerBridge.getSingleton().isPlaying()) {
            baseAnimDrawable.start();
        } else {
            baseAnimDrawable.stop();
        }
    }
}
