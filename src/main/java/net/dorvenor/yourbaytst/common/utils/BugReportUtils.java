/*
 * Sets up the crash-reporting SDK at startup, and offers hooks that tag reports with the user id
 * and send caught exceptions. init configures the SDK, so it is meant to run before the other two.
 * setUid also needs a cached login result, because it reads the uid from it.
 */
package net.dorvenor.yourbaytst.common.utils;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;

public class BugReportUtils {
    public static void init() {
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(AppUtils.getAppContext());
        userStrategy.setDeviceID(DeviceIdGenerator.get());

        // Runs while a crash is being handled and attaches the cached login result as JSON under
        // the key loginResult, so each report carries the account state at crash time. An empty
        // cache serialises to the string null.
        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @SuppressWarnings({"AlibabaLowerCamelCaseVariableNaming", "UnnecessaryLocalVariable"})
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> resultMap = new LinkedHashMap<>();
                String loginResult = GsonUtils.getInstance().toJson(DataCacheUtils.loginResultCache.get());

                resultMap.put(
                        "loginResult", loginResult
                );

                return resultMap;
            }
        });

        // Automatic upgrade checks are switched off before Bugly.init, so the setting is already
        // in place when the SDK starts.
        Beta.autoCheckUpgrade = false;

        Bugly.init(AppUtils.getAppContext(), GlobalConfig.getBuglyAppId(), false);

        CrashReport.putUserData(AppUtils.getAppContext(), "envType", String.valueOf(3));
        CrashReport.putUserData(AppUtils.getAppContext(), "channel", ChannelUtils.getChannel());
    }

    public static void setUid() {
        // Throws if no login result is cached, because getUid dereferences it directly.
        CrashReport.setUserId(String.valueOf(AccountUtils.getUid()));
    }

    public static void uploadException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }
}
