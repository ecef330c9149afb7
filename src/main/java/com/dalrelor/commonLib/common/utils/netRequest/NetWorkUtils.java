/*
 * Reports whether the device currently has a connected network by asking the system
 * ConnectivityManager through the application context.
 */
package com.dalrelor.commonLib.common.utils.netRequest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalrelor.commonLib.common.utils.AppUtils;

public class NetWorkUtils {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as not
        // connected.
        return info != null && info.isConnected();
    }
}
