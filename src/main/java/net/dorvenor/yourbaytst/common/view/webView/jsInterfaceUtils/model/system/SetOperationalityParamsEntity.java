/*
 * Page controls for closing and going back, each sent as the text YES or NO.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import android.text.TextUtils;

public class SetOperationalityParamsEntity {

    protected static final String YES = "YES";
    protected static final String NO = "NO";

    private String closeable;
    private String backable;

    /**
     * True only for an exact, case-sensitive YES or NO, so null or "yes" counts as not configured.
     */
    public boolean configClseable() {
        return closeable != null && (closeable.equals(YES) || closeable.equals(NO));
    }

    public boolean configBackable() {
        return backable != null && (backable.equals(YES) || backable.equals(NO));
    }

    /**
     * Anything but an exact NO, including null or "no", means allowed; isBackable follows the same
     * rule.
     */
    public boolean isCloseable() {
        return !TextUtils.equals(closeable, NO);
    }

    public boolean isBackable() {
        return !TextUtils.equals(backable, NO);
    }
}
