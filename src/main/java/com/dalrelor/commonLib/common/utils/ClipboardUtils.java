/*
 * Copies text to the system clipboard through the application context, so callers need no context
 * of their own.
 */
package com.dalrelor.commonLib.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * Puts plain text on the system clipboard.
     */
    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) AppUtils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only the clip's description.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
