// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), which no registry serves. There is no WeChat client here, so sharing and sign-in report an error.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** The account values a platform keeps; get returns what put stored, or null. */
public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    synchronized void clear() {
        values.clear();
    }
}
