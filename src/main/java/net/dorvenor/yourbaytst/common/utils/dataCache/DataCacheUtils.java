/*
 * Gathers the app's persisted cache entries as static typed CacheItem fields over
 * BaseDataCacheUtils. Getter, Setter and Cleaner group the keyed operations. Story play history
 * skips CacheItem and goes through the inherited get, put and delete with a raw key. Adding to it
 * reads the whole history, appends and writes it back. The activity-display checks combine cached
 * flags with the cached view-control model.
 */
package net.dorvenor.yourbaytst.common.utils.dataCache;

import com.dalrelor.commonLib.common.utils.dataCache.BaseDataCacheUtils;

import net.dorvenor.yourbaytst.common.entity.TstReturnActivityViewCtrlObj;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayHistory;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.utils.dataCache.entity.AuthInfoEntity;
import net.dorvenor.yourbaytst.home.entity.HomePageDataObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingStaticsObj;
import net.dorvenor.yourbaytst.login.entity.loginAccount.LoginAccount;
import net.dorvenor.yourbaytst.splash.entity.TstReturnSplashAdObj;

public class DataCacheUtils extends BaseDataCacheUtils {

    /**
     * Getter, Setter and Cleaner must all use this same raw key, or additions and clears would hit
     * different entries from the one that is read.
     */
    private static final String STORY_AUDIO_PLAY_HISTORY = "storyAudioPlayHistory";
    public static final CacheItem<AuthInfoEntity> authInfoEntityCache = new CacheItem<>("authInfoEntity", new AuthInfoEntity());
    public static final CacheItem<LoginAccount> loginAccountCache = new CacheItem<>("loginAccount_");
    public static final CacheItem<LoginUtils.LoginResultNetObj> loginResultCache = new CacheItem<>("loginResult");
    public static final CacheItem<Integer> storyAudioPlayOrderCache = new CacheItem<>("storyAudioPlayOrder", 3);
    /**
     * The key carries a version suffix, so changing the string leaves data stored under the old
     * key unread.
     */
    public static final CacheItem<HomePageDataObj> homePageDataCache = new CacheItem<>("HOME_PAGE_DATA_VERSION_1.18");
    public static final CacheItem<String> webpageLastPublishDateCache = new CacheItem<>("WEBPAGE_LAST_PUBLISH_DATE", "1970-01-01 00:00:00");
    public static final CacheItem<TstReturnSplashAdObj> splashAdCache = new CacheItem<>("SPLASH_PAGE_AD");
    public static final CacheItem<Boolean> activityFloatingWindowShownCache = new CacheItem<>("ACTIVITY_FLOATING_WINDOW_SHOWN", true);
    public static final CacheItem<TstReturnActivityViewCtrlObj.ActivityViewCtrlModel> activityViewCtrlModelCache = new CacheItem<>("ACTIVITY_VIEW_CTRL_MODEL", new TstReturnActivityViewCtrlObj.ActivityViewCtrlModel());
    public static final CacheItem<TstReturnRecordingPageConfObj> homeRecordingPageConfCache = new CacheItem<>("homeRecordingFragment:config");
    /**
     * The seeded object has its status set to error. The cast is needed because
     * setStatusCodeAsError's return type is not this subclass.
     */
    public static final CacheItem<TstReturnRecordingStaticsObj> homeRecordingPageStaticalCache = new CacheItem<>("homeRecordingFragment:statical", (TstReturnRecordingStaticsObj) new TstReturnRecordingStaticsObj().setStatusCodeAsError());
    public static final CacheItem<TstReturnRecordListObj> homeRecordingPageRecordListCache = new CacheItem<>("homeRecordingFragment:recording_1_v1", (TstReturnRecordListObj) new TstReturnRecordListObj().setStatusCodeAsError());
    public static final CacheItem<TstReturnMyPageConfObj> homeMyPageConfObjCache = new CacheItem<>("homeMyFragment:config");
    public static final CacheItem<TstReturnLivePageConfObj> homeLivePageConfObjCache = new CacheItem<>("homeLiveFragment:config");

    public static final class Getter {

        public static StoryAudioPlayHistory getStoryAudioPlayHistory() {
            // A fresh empty history is built on every call and handed to get as the value to use
            // when nothing is stored.
            final StoryAudioPlayHistory defaultValue = new StoryAudioPlayHistory();
            return get(STORY_AUDIO_PLAY_HISTORY, defaultValue);
        }

        public static boolean canActivityFloatingWindowShow() {
            // Both conditions must hold. Short-circuiting means the view-control model is read
            // only when the shown flag is true, and its showHomeVip answer is the same one
            // canActivityHomepageVipTipsShown returns.
            return activityFloatingWindowShownCache.get()
                    && activityViewCtrlModelCache.get().showHomeVip();
        }

        public static boolean canActivityShareTipsShown() {
            return activityViewCtrlModelCache.get().showBookShare();
        }

        public static boolean canActivityHomepageVipTipsShown() {
            return activityViewCtrlModelCache.get().showHomeVip();
        }

    }

    public static final class Setter {

        /**
         * Synchronizing on Setter makes this read-append-write atomic among callers of this
         * method. Without it, two concurrent adds could read the same history and one write would
         * drop the other's entry. Cleaner is not synchronized, so a clear can still be overwritten
         * by an add already in progress.
         */
        public static synchronized void addStoryAudioPlayHistory(StoryAudioInfo audioInfo) {
            StoryAudioPlayHistory storyAudioPlayHistory = Getter.getStoryAudioPlayHistory();
            storyAudioPlayHistory.add(audioInfo);
            put(STORY_AUDIO_PLAY_HISTORY, storyAudioPlayHistory);
        }
    }

    public static class Cleaner {
        public static void clearStoryAudioPlayHistory() {
            delete(STORY_AUDIO_PLAY_HISTORY);
        }

        public static void logout() {
            // Logout clears through the base class's deleteAll rather than removing only the
            // login-related items above.
            deleteAll();
        }
    }

}
