/*
 * Request to run a named JS method with an argument array, optionally limited to pages whose URL
 * matches a regex.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe: JS 传递给 App 的 执行 JS 方法 的参数
 */
public class ExecuteMethodParamsEntity {

    private String urlRegex;
    private String methodName;
    private Object[] methodParams;

    public String getUrlRegex() {
        return urlRegex;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getMethodParams() {
        return methodParams;
    }

    /**
     * A null or empty regex means every URL qualifies. Otherwise find searches anywhere in the
     * URL, so "detail" matches a URL ending in "#/detail?id=1" without anchors. The pattern is
     * recompiled on each call, and an invalid one throws PatternSyntaxException.
     */
    public boolean shouldExecuteMethod(String url) {
        if (TextUtils.isEmpty(urlRegex)) {
            return true;
        }
        Pattern pattern = Pattern.compile(urlRegex);
        Matcher matcher = pattern.matcher(url);
        return matcher.find();
    }
}
