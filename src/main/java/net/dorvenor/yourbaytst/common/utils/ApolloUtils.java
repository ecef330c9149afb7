/*
 * Keeps the event-bus tags in one place, with one emit helper per event, so senders and
 * subscribers use the same string keys. The events cover web-page refresh, audio and sound ticks
 * and state, home-page reloads and course-task completion. Each emit helper only forwards its
 * payload under its tag. CustomBinder is a mixin that ties a subscriber's Apollo binding to a
 * view's window attachment. It keeps the live binder in a cache shared by every implementor, keyed
 * per instance.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.view.View;

import com.dalrelor.commonLib.common.utils.BaseApolloUtils;
import com.dalrelor.commonLib.common.utils.cache.MultiCache;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import java.text.MessageFormat;
import java.util.List;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ExecuteMethodParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnNearbyLibObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;

public class ApolloUtils extends BaseApolloUtils {
    public static final String TAG_REFRESH_WEB_PAGE = "REFRESH_WEB_PAGE";

    /**
     * A null argument is replaced with a new default entity, so subscribers of this tag always get
     * a non-null payload.
     */
    public static void emitRefreshWebPageEvent(ReloadAllParamsEntity reloadAllParamsEntity) {
        if (reloadAllParamsEntity == null)
            reloadAllParamsEntity = new ReloadAllParamsEntity();
        Apollo.emit(TAG_REFRESH_WEB_PAGE, reloadAllParamsEntity);
    }

    public static final String TAG_WEBVIEW_EXECUTE_METHOD = "WEBVIEW_EXECUTE_METHOD";

    /**
     * Unlike the refresh event, a null argument here is forwarded as it is.
     */
    public static void emitWebviewExecuteMethodEvent(ExecuteMethodParamsEntity executeMethodParamsEntity) {
        Apollo.emit(TAG_WEBVIEW_EXECUTE_METHOD, executeMethodParamsEntity);
    }


    public static final String TAG_OPEN_INTELLIGENT_RECOMMEND = "OPEN_INTELLIGENT_RECOMMEND";

    public static void emitOpenIntelligentRecommendEvent() {
        Apollo.emit(TAG_OPEN_INTELLIGENT_RECOMMEND);
    }

    public static final String TAG_CHANGE_INTELLIGENT_RECOMMEND = "CHANGE_INTELLIGENT_RECOMMEND";

    public static void emitChangeIntelligentRecommend() {
        Apollo.emit(TAG_CHANGE_INTELLIGENT_RECOMMEND);
    }

    public static final String TAG_STORY_AUDIO_PER_SECOND = "StoryAudio.perSecond";

    public static void emitStoryAudioPerSecond() {
        Apollo.emit(TAG_STORY_AUDIO_PER_SECOND);
    }

    public static final String TAG_STORY_AUDIO_30S_CALL = "StoryAudio.Audio30sCall";

    public static void emitStoryAudio30S() {
        Apollo.emit(TAG_STORY_AUDIO_30S_CALL);
    }

    public static final String TAG_STORY_AUDIO_CHANGE = "StoryAudio.change";

    public static void emitStoryAudioChange(boolean isEnd) {
        Apollo.emit(TAG_STORY_AUDIO_CHANGE, isEnd, false);
    }

    public static final String TAG_STORY_AUDIO_RECORD = "StoryAudio.record";

    public static void emitStoryAudioRecord(StoryAudioInfo storyAudioInfo) {
        Apollo.emit(TAG_STORY_AUDIO_RECORD, storyAudioInfo);
    }

    public static final String TAG_CLEAR_WEB_CACHE = "WebView.clearWebCache";

    /**
     * Logout calls this with an empty string. The value goes out with true as the third emit
     * argument, while the audio-change and sound-playing events pass false.
     */
    public static void emitClearWebCache(String value) {
        Apollo.emit(TAG_CLEAR_WEB_CACHE, value, true);
    }

    public static final String TAG_BOOK_DETAILS_PAGE_GET_LIB_LIST = "BookDetailsPage.GetLibList";

    public static void emitBookDetailsPageGetLibList(List<TstReturnNearbyLibObj.NearbyLibModel> nearbyLibList) {
        Apollo.emit(TAG_BOOK_DETAILS_PAGE_GET_LIB_LIST, nearbyLibList);
    }

    public static final String TAG_RELOAD_HOME_PARENTING_QUESTION = "HomePage.reloadHomeParentingQuestion";

    public static void emitReloadHomeParentingQuestion() {
        Apollo.emit(TAG_RELOAD_HOME_PARENTING_QUESTION);
    }

    public static final String TAG_RELOAD_HOME_PAGE = "HomePage.reloadAll";

    public static void emitReloadHomepage() {
        Apollo.emit(TAG_RELOAD_HOME_PAGE);
    }

    public static final String TAG_OPEN_PET_PAGE = "HomePage.openPetPage";

    public static final String TAG_PAUSE_OTHER_VIDEO = "VIDEO.PAUSE_OTHER";

    /**
     * Both ints travel in one array: subscribers read classId at index 0 and pos at index 1.
     */
    public static void emitPauseOtherVideo(int classId, int pos) {
        Apollo.emit(TAG_PAUSE_OTHER_VIDEO, new int[]{classId, pos});
    }

    public static final String TAG_SOUND_PER_SECOND = "Sound.perSecond";

    public static void emitSoundPerSecond() {
        Apollo.emit(TAG_SOUND_PER_SECOND);
    }

    public static final String TAG_SOUND_STATE_CHANGE = "Sound.stateChange";

    public static void emitSoundStateChange(int state) {
        Apollo.emit(TAG_SOUND_STATE_CHANGE, state);
    }

    public static final String TAG_SOUND_PLAYING_STATE_CHANGE = "Sound.playingStateChange";

    public static void emitSoundPlayingStateChange(boolean isPlaying) {
        Apollo.emit(TAG_SOUND_PLAYING_STATE_CHANGE, isPlaying, false);
    }

    public static final String TAG_FINISH_ZORRO_COURSE_TASK = "activity.Zorro.finishCourseTask";

    public static void emitFinishZorroCourseTask(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
        Apollo.emit(TAG_FINISH_ZORRO_COURSE_TASK, zorroTaskListData);
    }

    /**
     * A field declared in an interface is implicitly static and final, so this single cache is
     * shared by every implementing class. That is why each key includes the instance's class and
     * hash code.
     */
    public interface CustomBinder {
        MultiCache binderCache = new MultiCache();

        /**
         * Binding follows the view's window lifecycle: attaching binds this object's subscriptions
         * and detaching releases them. Each call adds another attach listener, so it should be
         * called once per view.
         */
        default void bindApolloEvent(View containerView) {
            containerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    _bindImpl();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    _unbindImpl();
                }
            });
        }

        default void _bindImpl() {
            // Releasing any earlier binder first means a view attached again does not end up with
            // two live binders under one key, each receiving every event.
            _unbindImpl();
            binderCache.save(_uniqueCacheKey(), Apollo.bind(this));
        }

        default void _unbindImpl() {
            ApolloBinder prev = (ApolloBinder) binderCache.get(_uniqueCacheKey());
            // If the cached binder is already unbound, its entry stays in the cache until the next
            // bind overwrites it under the same key.
            if (prev == null || prev.isUnbind())
                return;
            prev.unbind();
            binderCache.remove(_uniqueCacheKey());
        }

        default String _uniqueCacheKey() {
            // MessageFormat formats the hash code as a grouped number. For example, class a.b.Foo
            // with hashCode 1234567 gives "a.b.Foo_@_1,234,567" in an English locale. Bind and
            // unbind build the key the same way, so they still match.
            return MessageFormat.format(
                    "{0}_@_{1}",
                    getClass().getCanonicalName(),
                    hashCode()
            );
        }
    }
}
