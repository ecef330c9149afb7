/*
 * Base activity that lays two overlays over every window. The first is an audio-playing bar, added
 * in onCreate and shown or hidden as the story player's state changes. The second is an activity
 * floating view, added only on the home and course detail screens, whose visibility follows a
 * cached flag on each resume. onStart and onStop attach and detach the audio float window helper,
 * and the two @Receive handlers refresh the audio info on the main thread. Creation also hands a
 * live stream's small window to this screen when it sits just above a live activity.
 */
package net.dorvenor.yourbaytst.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.TopBarGenerator;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.ActivityFloatingView;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.AudioPlayingView;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerFloatWindowUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.activity.LiveBottomShopWebActivity;

public abstract class BaseActivity<DATA_BINDING extends ViewDataBinding> extends com.dalrelor.commonLib.common.activity.BaseActivity<DATA_BINDING> {

    public TopBarGenerator topBar;
    /**
     * In dp; initView converts it to pixels for the bottom margin of the audio bar.
     */
    protected static final int BASE_AUDIO_PLAYING_VIEW_BOTTOM_MARGIN = 24;
    protected AudioPlayingView audioPlayingView;
    protected ActivityFloatingView activityFloatingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before initView, which adds it to the window, and before onStart and the
        // event handlers, which use it without a null check.
        audioPlayingView = new AudioPlayingView(this);
        // Runs before initView, so the live small window starts before the overlays are added;
        // subclasses can turn it off through autoShowLiveSmallWindow.
        if (autoShowLiveSmallWindow()) showLiveSmallWindow();
        initView();
    }

    private void initView() {
        // Null when the layout has no view with this id.
        topBar = findViewById(R.id.topBar);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        layoutParams.bottomMargin = ScreenUtils.dp2px(BASE_AUDIO_PLAYING_VIEW_BOTTOM_MARGIN);
        // Added over the content at full width and height, then hidden until onStart or a
        // play-state event decides otherwise.
        getWindow().addContentView(audioPlayingView, layoutParams);
        hideAudioPlayingView();

        boolean isHomeActivity = this instanceof HomeActivity;
        if (isHomeActivity ||
                this instanceof CourseDetailsActivity ||
                this instanceof CourseSectionDetailsActivity
        ) {
            activityFloatingView = new ActivityFloatingView(this);
            layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
            if (isHomeActivity) {
                // Leaves room for the tab bar: 17% of screen width, falling back to 70dp if the
                // width reads as 0. Example at 1080 px wide and 3x density: 183 + 444 + 30 = 657
                // px bottom margin.
                int tabItemWidth = (int) (0.17 * ScreenUtils.width());
                if (tabItemWidth == 0) tabItemWidth = ScreenUtils.dp2px(70);
                layoutParams.bottomMargin =
                        ScreenUtils.dp2px(148)
                                + tabItemWidth
                                + ScreenUtils.dp2px(10);
            } else {
                layoutParams.bottomMargin = ScreenUtils.dp2px(84);
            }

            getWindow().addContentView(activityFloatingView, layoutParams);
            // Hidden here; onResume sets the real visibility from the cached flag.
            activityFloatingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        StoryAudioPlayerFloatWindowUtils.getSingleton().attach(this);
        // Any play state other than 2 tries to show the bar, and showAudioPlayingView still
        // applies its own checks.
        if (StoryAudioPlayerBridge.getSingleton().getCustomPlayState() != 2) {
            showAudioPlayingView();
            audioPlayingView.refreshAudioInfo();
        } else hideAudioPlayingView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activityFloatingView != null) {
            activityFloatingView.setVisibility(DataCacheUtils.Getter.canActivityFloatingWindowShow() ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the attach in onStart.
        StoryAudioPlayerFloatWindowUtils.getSingleton().detach(this);
    }

    // 播放状态变化，展示或隐藏悬浮窗
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.change")
    public void onStoryAudioPlayStatusChange(boolean isHidden) {
        if (isHidden) {
            hideAudioPlayingView();
        } else { // 展示音频悬浮窗
            showAudioPlayingView();
        }
        // Refreshes even when hiding, so the bar holds current info when it is shown again.
        audioPlayingView.refreshAudioInfo();
    }

    // 每秒，刷新音频信息
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.perSecond")
    public void storyAudioPerSecond() {
        audioPlayingView.refreshAudioInfo();
    }

    public void showAudioPlayingView() {
        // Shows the bar only when it is not force-hidden, the state is not 2 and there is playing
        // audio info. Because the default isForceHideAudioPlayingView returns true, a subclass
        // must override it to return false for the bar to appear.
        if (!isForceHideAudioPlayingView()
                && StoryAudioPlayerBridge.getSingleton().getCustomPlayState() != 2
                && StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo() != null
        )
            audioPlayingView.setVisibility(View.VISIBLE);
    }

    public void hideAudioPlayingView() {
        audioPlayingView.setVisibility(View.GONE);
    }

    // 可见时水平移动活动悬浮窗
    public synchronized void showActivityFloatingViewAnim(boolean shouldMoveRight) {
        // Does nothing on screens without the view or while it is not visible; otherwise shifts it
        // 48dp to the right or back to x = 0.
        if (activityFloatingView == null || activityFloatingView.getVisibility() != View.VISIBLE) return;
        if (shouldMoveRight) {
            activityFloatingView.setX(ScreenUtils.dp2px(48));
        } else {
            activityFloatingView.setX(0);
        }
    }

    // 展示直播悬浮窗
    public void showLiveSmallWindow() {
        if (this instanceof LiveActivity) return;
        Activity prev = ActivityManageUtils.getPrev(this);
        // Skips one shop web page stacked above the live screen, so the live activity beneath it
        // is still found.
        if (prev instanceof LiveBottomShopWebActivity) prev = ActivityManageUtils.getPrev(prev);
        // Only a live activity that is not finishing or destroyed can start the small window.
        if (!(prev instanceof LiveActivity) || prev.isFinishing() || prev.isDestroyed()) return;
        ((LiveActivity) prev).startSmallWindow(this);
    }

    protected boolean autoShowLiveSmallWindow() {
        return true;
    }

    /**
     * The default force-hides the audio bar; see showAudioPlayingView.
     */
    protected boolean isForceHideAudioPlayingView() {
        return true;
    }
}
