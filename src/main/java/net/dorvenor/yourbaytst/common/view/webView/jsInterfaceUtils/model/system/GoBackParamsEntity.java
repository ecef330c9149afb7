/*
 * Back-navigation request: a step count and an optional JS method, with arguments, to call.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import android.text.TextUtils;

public class GoBackParamsEntity {

    private int count;
    private String methodName;
    private Object[] methodParams;

    public int getCount() {
        return count;
    }

    /**
     * True only for a non-null, non-empty method name; count stays 0 unless assigned.
     */
    public boolean shouldCallMethod() {
        return !TextUtils.isEmpty(methodName);
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getMethodParams() {
        return methodParams;
    }
}
