// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), which no registry serves. There is no WeChat client here, so sharing and sign-in report an error.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
