/*
 * Initializes Apollo with RxJava's Android main-thread scheduler and the application context, so
 * AppUtils.init must run first.
 */
package com.dalrelor.commonLib.common.utils;

import com.lorsalix.apollo.core.Apollo;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseApolloUtils {

    public static void init() {
        Apollo.init(AndroidSchedulers.mainThread(), AppUtils.getAppContext(), true);
    }

}
