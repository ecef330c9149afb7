/*
 * Lets a page that owns a MyWebView receive story-audio events from the event bus on the main
 * thread and pass each one on to that web view's StoryAudioFunCaller. Every default method does
 * the same lookup: it asks the implementer for the web view, takes its caller, and drops the event
 * when either is missing. Events that arrive before the bridge is set up, or after the view is
 * gone, are ignored.
 */
package net.dorvenor.yourbaytst.common.view.webView;

import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.view.webView.h5FunCaller.StoryAudioFunCaller;

/**
 * 持有webView的页面，将音频播放器的事件转发给h5
 */
public interface IH5FunCaller {

    /**
     * May return null. Every handler below checks for that before using it.
     */
    MyWebView getWebView();

    /**
     * 音频播放进度(每秒)
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.perSecond")
    default void callStoryAudioPerSecond() {
        MyWebView webView = getWebView();
        // Drops the event while no StoryAudioFunCaller is registered on this view.
        StoryAudioFunCaller caller = webView == null ? null : webView.getCaller(StoryAudioFunCaller.class);
        if (caller != null) {
            caller.callPerSecond();
        }
    }

    /**
     * 音频播放满30s
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.Audio30sCall")
    default void callStoryAudio30S() {
        MyWebView webView = getWebView();
        StoryAudioFunCaller caller = webView == null ? null : webView.getCaller(StoryAudioFunCaller.class);
        if (caller != null) {
            caller.callAudio30s();
        }
    }

    /**
     * 需要记录的音频
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.record")
    default void callStoryAudioRecord(StoryAudioInfo storyAudioInfo) {
        MyWebView webView = getWebView();
        StoryAudioFunCaller caller = webView == null ? null : webView.getCaller(StoryAudioFunCaller.class);
        if (caller != null) {
            // The payload from the event is passed through unchanged.
            caller.callRecord(storyAudioInfo);
        }
    }

    /**
     * 播放状态变化; the page reads the new state from the player, so the flag is not passed on
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.change")
    default void callStoryAudioChange(boolean isHidden) {
        MyWebView webView = getWebView();
        StoryAudioFunCaller caller = webView == null ? null : webView.getCaller(StoryAudioFunCaller.class);
        if (caller != null) {
            caller.callChange();
        }
    }
}
