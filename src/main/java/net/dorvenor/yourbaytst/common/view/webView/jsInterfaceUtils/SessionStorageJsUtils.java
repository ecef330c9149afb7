/*
 * Mirrors the browser sessionStorage API for web pages using a static map shared by every
 * instance, and keeps the app's login caches in step with it. setUserInfo fills the map from a
 * login result and the auth cache, and clearData empties it. getItem calls
 * WebDataManager.refreshData() when any of the four necessary keys is missing, then reads the map.
 * setItem writes user info, child info and token back to the DataCacheUtils caches before storing
 * the raw string.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils;

import android.webkit.JavascriptInterface;

import com.dalrelor.commonLib.common.utils.GsonUtils;

import java.util.Arrays;
import java.util.HashMap;

import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.LoginUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.entity.AuthInfoEntity;
import net.dorvenor.yourbaytst.common.view.webView.WebDataManager;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.KeyValuePairParamEntity;
import net.dorvenor.yourbaytst.login.entity.ReturnLoginObj;
import net.dorvenor.yourbaytst.login.entity.TstReturnLoginChildObj;

public class SessionStorageJsUtils extends BaseJsUtils {

    /**
     * These four keys are the ones sessionAvailable checks. KEY_ACCESS_TOKEN_V2 is stored by
     * setItem but not written back to any cache.
     */
    private static final String KEY_YB_UINFO = "yb_uinfo";
    private static final String KEY_CHILD_INFO = "childInfo";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ACCESS_TOKEN_V2 = "accessTokenV2";

    private static final String[] NECESSARY_SESSION_KEY = {
        KEY_YB_UINFO,
        KEY_CHILD_INFO,
        KEY_TOKEN,
        KEY_ACCESS_TOKEN_V2,
    };

    /**
     * Because the map is static, values stay across pages and instances until clear or clearData
     * runs.
     */
    private static final HashMap<String, String> SESSION_STORAGE = new HashMap<>();

    public SessionStorageJsUtils(BaseActivity<?> activity, BaseFragment<?> fragment) {
        super(activity, fragment);
    }

    @JavascriptInterface
    public String getItem(Object o) {
        KeyValuePairParamEntity entity = GsonUtils.getInstance().fromJson(o.toString(), KeyValuePairParamEntity.class);

        // The refresh runs before the lookup so a missing value can be filled before it is
        // returned. A key that is still absent yields null.
        if (!sessionAvailable()) WebDataManager.refreshData();

        return SESSION_STORAGE.get(entity.getKey());
    }

    @JavascriptInterface
    public void setItem(Object o) {
        KeyValuePairParamEntity entity = GsonUtils.getInstance().fromJson(o.toString(), KeyValuePairParamEntity.class);

        // A switch on a String needs a non-null key, because a null key throws
        // NullPointerException here. Each known key updates the cached login result or auth info
        // by reading, modifying and storing it back. Unknown keys only go into the map.
        switch (entity.getKey()) {
            case KEY_YB_UINFO: {
                LoginUtils.LoginResultNetObj loginResultNetObj = DataCacheUtils.loginResultCache.get();
                // The value must be JSON for the user info model. It replaces the data inside the
                // cached login result, which is then stored back.
                loginResultNetObj.getReturnLoginObj().setData(GsonUtils.getInstance().fromJson(entity.getValue(), ReturnLoginObj.UserInfoModel.class));
                DataCacheUtils.loginResultCache.put(loginResultNetObj);
            }
            break;
            case KEY_CHILD_INFO: {
                LoginUtils.LoginResultNetObj loginResultNetObj = DataCacheUtils.loginResultCache.get();
                loginResultNetObj.getTstReturnLoginChildObj().setData(GsonUtils.getInstance().fromJson(entity.getValue(), TstReturnLoginChildObj.TstLoginChildModel.class));
                DataCacheUtils.loginResultCache.put(loginResultNetObj);
            }
            break;
            case KEY_TOKEN: {
                AuthInfoEntity authInfoEntity = DataCacheUtils.authInfoEntityCache.get();
                authInfoEntity.setTstAccessToken(entity.getValue());
                DataCacheUtils.authInfoEntityCache.put(authInfoEntity);
            }
            break;
        }

        // The raw string is stored after any cache update, so getItem returns exactly what the
        // page set.
        SESSION_STORAGE.put(entity.getKey(), entity.getValue());
    }

    @JavascriptInterface
    public String removeItem(Object o) {
        KeyValuePairParamEntity entity = GsonUtils.getInstance().fromJson(o.toString(), KeyValuePairParamEntity.class);
        // Returns the removed value, or null when the key was absent; the caches are not touched.
        return SESSION_STORAGE.remove(entity.getKey());
    }

    @JavascriptInterface
    public void clear(Object o) {
        SESSION_STORAGE.clear();
    }

    @JavascriptInterface
    public int size(Object o) {
        return SESSION_STORAGE.size();
    }

    @JavascriptInterface
    public String getAll(Object o) {
        // Serializes the whole map as a single JSON object string.
        return GsonUtils.getInstance().toJson(SESSION_STORAGE);
    }

    public static void setUserInfo(LoginUtils.LoginResultNetObj objects) {
        // User and child info are written only when present, but both token entries always come
        // from the auth cache. A login result without user data therefore still fills the token
        // keys.
        if (objects == null) return;

        if (objects.getReturnLoginObj() != null && objects.getReturnLoginObj().getData() != null) {
            ReturnLoginObj.UserInfoModel userInfo = objects.getReturnLoginObj().getData();
            SESSION_STORAGE.put(KEY_YB_UINFO, GsonUtils.getInstance().toJson(userInfo));
        }

        if (objects.getTstReturnLoginChildObj() != null && objects.getTstReturnLoginChildObj().getData() != null) {
            TstReturnLoginChildObj.TstLoginChildModel childInfo = objects.getTstReturnLoginChildObj().getData();
            SESSION_STORAGE.put(KEY_CHILD_INFO, GsonUtils.getInstance().toJson(childInfo));
        }

        SESSION_STORAGE.put(KEY_TOKEN, DataCacheUtils.authInfoEntityCache.get().getTstAccessToken());
        SESSION_STORAGE.put(KEY_ACCESS_TOKEN_V2, DataCacheUtils.authInfoEntityCache.get().getAccessTokenV2());
    }

    public static void clearData() {
        SESSION_STORAGE.clear();
    }

    private static boolean sessionAvailable() {
        // containsKey counts a key stored with a null value as present, so only a key missing from
        // the map triggers a refresh.
        return Arrays.stream(NECESSARY_SESSION_KEY).allMatch(SESSION_STORAGE::containsKey);
    }
}
