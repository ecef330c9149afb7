/*
 * Reads the signed-in user's account, parent and child details from two cached login entities, and
 * tears the session down on logout. Every getter except hasLogin dereferences the cached objects
 * without null checks, so callers should confirm hasLogin first. logout clears image files, push
 * registration, web data, audio and cached data, then sends the user to the login screen.
 */
package net.dorvenor.yourbaytst.common.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.FileUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.entity.AuthInfoEntity;
import net.dorvenor.yourbaytst.common.view.webView.WebDataManager;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.login.activity.LoginActivity;
import net.dorvenor.yourbaytst.login.entity.TstReturnLoginChildObj;
import net.dorvenor.yourbaytst.push.utils.PushUtils;

public class AccountUtils {

    /**
     * Logged in only when both the auth-info cache and the login-result cache hold an entity and
     * each reports itself logged in; a null on either side gives false instead of throwing.
     */
    public static boolean hasLogin() {
        AuthInfoEntity authInfoEntity = DataCacheUtils.authInfoEntityCache.get();
        LoginUtils.LoginResultNetObj loginResult = DataCacheUtils.loginResultCache.get();
        return authInfoEntity != null
                && loginResult != null
                && loginResult.hasLogin()
                && authInfoEntity.hasLogin();
    }

    /**
     * The uid and mobile come from the return-login part of the cached result, while the child,
     * VIP and parent values below come from its child part.
     */
    public static int getUid() {
        return DataCacheUtils.loginResultCache.get().getReturnLoginObj().getData().getUid();
    }

    public static boolean hasMobile() {
        return !TextUtils.isEmpty(
                DataCacheUtils.loginResultCache.get().getReturnLoginObj().getData().getMobile()
        );
    }

    public static String getMobile() {
        return DataCacheUtils.loginResultCache.get().getReturnLoginObj().getData().getMobile();
    }

    public static boolean isVip() {
        return childInfo().isVip();
    }

    public static String getExpireDate() {
        return childInfo().getExpireDate();
    }

    public static boolean hasChild() {
        return childInfo().hasChild();
    }

    public static int childId() {
        return childInfo().getChildId();
    }

    public static String getChildName() {
        return childInfo().getName();
    }

    public static String getChildBirthday() {
        return childInfo().getBirthday();
    }

    public static String getParentName() {
        return childInfo().getParentName();
    }

    public static String getAvatar() {
        return childInfo().getParentFaceimg();
    }

    /**
     * Shared source for the child, VIP and parent getters above; it throws NullPointerException if
     * the login-result cache holds null.
     */
    public static TstReturnLoginChildObj.TstLoginChildModel childInfo() {
        return DataCacheUtils.loginResultCache.get().getTstReturnLoginChildObj().getData();
    }

    public static String getTstToken() {
        return DataCacheUtils.authInfoEntityCache.get().getTstAccessToken();
    }

    public static void logout() {
        // The whole teardown is posted to the UI thread, so it runs in this fixed order whatever
        // thread calls logout.
        AppUtils.runOnUI(() -> {
            // Image cache cleanup is wrapped so that a failure here cannot stop the rest of the
            // teardown.
            try {
                ImageLoader.clearCache();
                FileUtils.deleteFile(GlobalConfig.getFileConfig().getImgCacheDir());
            } catch (Exception ignored) {
            }
            PushUtils.ServerRegister.unregister();
            WebDataManager.clear();
            StoryAudioPlayerBridge.getSingleton().clearList(true);
            StoryAudioPlayerBridge.getSingleton().stop();
            DataCacheUtils.Cleaner.logout();
            ActivityManageUtils.exit();
            StatisticsUtils.logout();
            ApolloUtils.emitClearWebCache("");
            Intent intent = new Intent(AppUtils.getAppContext(), LoginActivity.class);
            // NEW_TASK is needed because the login screen is started from the application context
            // rather than from an activity.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            );
            AppUtils.getAppContext().startActivity(intent);
        });
    }
}
