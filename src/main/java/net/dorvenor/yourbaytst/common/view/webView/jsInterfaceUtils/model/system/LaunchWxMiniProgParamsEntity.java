/*
 * Mini-program launch request: a user name, a path, and a program type that arrives as a string
 * but is read as an int.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import android.text.TextUtils;

/**
Describe: JS 传递给 App 的跳转微信小程序的参数
 */
public class LaunchWxMiniProgParamsEntity {

    String userName;
    String path;
    String miniprogramType;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns -1 for null, empty or non-digit text, and otherwise the parsed number: "2" gives 2,
     * and "2a" gives -1.
     */
    public int getMiniprogramType() {
        return !TextUtils.isEmpty(miniprogramType) && TextUtils.isDigitsOnly(miniprogramType) ?
                Integer.parseInt(miniprogramType) : -1;
    }
}
