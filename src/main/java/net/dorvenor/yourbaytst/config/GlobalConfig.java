package net.dorvenor.yourbaytst.config;

import android.os.Environment;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 全局配置: 服务器地址, 网页地址, 文件目录, 第三方 SDK 的 key
 * <p>
 * Every base URL (the keys "1" to "7" of {@link NetServerBaseUrl}, the web pages and the TST config
 * file) hangs off one server base URL. It is set with {@link #setServerBaseUrl(String)} or the
 * system property {@value #SERVER_BASE_URL_PROPERTY}, and points at the server stand-in on this
 * machine; Retrofit instances are cached per interface, so set it before the first call.
 */
public class GlobalConfig {

    public static final String SERVER_BASE_URL_PROPERTY = "yourbaytst.serverBaseUrl";

    /**
     * Volatile, so a value set on one thread is seen by requests built on another.
     */
    private static volatile String serverBaseUrl;

    private static final UrlConfig URL_CONFIG = new UrlConfig();
    private static final FileConfig FILE_CONFIG = new FileConfig();

    public static void setServerBaseUrl(String baseUrl) {
        // Adds the trailing slash a Retrofit base URL needs, e.g. "x" becomes "x/"; null clears it
        // so the property is read again.
        serverBaseUrl = baseUrl == null || baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public static String getServerBaseUrl() {
        String url = serverBaseUrl;
        // The setter's value wins; the property is read on every call while no value is set.
        if (url == null) {
            url = System.getProperty(SERVER_BASE_URL_PROPERTY);
        }
        // An empty value counts as unset and fails here rather than producing relative URLs.
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("server base url not set: GlobalConfig.setServerBaseUrl or -D"
                    + SERVER_BASE_URL_PROPERTY);
        }
        // The property value bypasses the setter, so it gets the trailing slash here.
        return url.endsWith("/") ? url : url + "/";
    }

    public static UrlConfig getUrlConfig() {
        return URL_CONFIG;
    }

    public static FileConfig getFileConfig() {
        return FILE_CONFIG;
    }

    /**
     * 与公共参数 _app_id_ 相同
     */
    public static int getAppId() {
        return 1;
    }

    // 第三方 SDK 的 key: 占位值

    public static String getAliPhoneAuthKey() {
        // callers base64-decode it
        return Base64.getEncoder().encodeToString("YOUR_ALI_PHONE_AUTH_KEY".getBytes(StandardCharsets.UTF_8));
    }

    public static String getBuglyAppId() {
        return "YOUR_BUGLY_APP_ID";
    }

    public static String getUmengAppKey() {
        return "YOUR_UMENG_APP_KEY";
    }

    public static long getZegoAppid() {
        return 0L;
    }

    public static String getZegoAppsign() {
        return "YOUR_ZEGO_APP_SIGN";
    }

    public static class UrlConfig {

        /**
         * Retrofit 的 base url; all keys are served by the same server, which routes by path
         */
        public String getUrl(NetServerBaseUrl serverBaseUrl) {
            // Every known key gives the same base; an unknown key throws instead of being sent to
            // that base.
            switch (serverBaseUrl.value()) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                    return getServerBaseUrl();
                default:
                    throw new IllegalArgumentException("unknown server key: " + serverBaseUrl.value());
            }
        }

        /**
         * The web pages are one single-page app under "web/"; a page is its hash route, e.g. "{base}web/#/bookDetail?book_id=1"
         * (the form ReloadAllParamsEntity and WebActivity read).
         *
         * @param path 页面路径, 可带查询参数, 如 "bookDetail?book_id=1"
         */
        public String getTstWebPageUrl(String path) {
            // path follows the hash as it is, so its query belongs to the page route; "" gives
            // "{base}web/#/".
            return getServerBaseUrl() + "web/#/" + path;
        }

        public String getTstConfigUrl() {
            return getServerBaseUrl() + "config/tstConfig.json";
        }
    }

    public static class FileConfig {

        private static File dir(File parent, String name) {
            // Each getter creates its directory on every call; mkdirs returns false both when the
            // directory exists and when creation fails, so the path is returned either way.
            File dir = new File(parent, name);
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
            return dir;
        }

        private static String path(File dir) {
            // The trailing separator lets callers append a file name directly.
            return dir.getPath() + File.separator;
        }

        public File getDataDirFile() {
            return AppUtils.getAppContext().getFilesDir();
        }

        public File getBaseCacheDirFile() {
            return AppUtils.getAppContext().getCacheDir();
        }

        public String getBaseCacheDir() {
            return path(getBaseCacheDirFile());
        }

        /**
         * ends with a separator; callers append the file name
         */
        public String getImgCacheDir() {
            return path(dir(getBaseCacheDirFile(), "img"));
        }

        /**
         * under the external storage; callers strip its path to get the folder name
         */
        public String getImgSaveDir() {
            // The public Pictures folder of external storage; the path is returned even if the
            // folder could not be created.
            return path(dir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yourbaytst"));
        }

        public String getAudioRecorderCacheDir() {
            return path(dir(getBaseCacheDirFile(), "audioRecorder"));
        }

        public File getM3uCacheDirFile() {
            return dir(getBaseCacheDirFile(), "m3u8");
        }

        public File getSoundPlayerCacheDirFile() {
            return dir(getBaseCacheDirFile(), "soundPlayer");
        }

        public File getStoryAudioCacheDirFile() {
            return dir(getBaseCacheDirFile(), "storyAudio");
        }
    }
}
