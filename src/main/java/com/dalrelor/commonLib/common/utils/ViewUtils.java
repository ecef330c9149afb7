package com.dalrelor.commonLib.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class ViewUtils {

    /**
     * The activity that the view's context wraps, or null when there is none (e.g. a view built
     * with the application context).
     */
    public static Activity getActivity(View view) {
        if (view == null) return null;
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Wrappers such as themed contexts can nest, so the loop unwraps until it reaches an
            // Activity or a context that is not a wrapper.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
