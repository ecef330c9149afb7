package com.dalrelor.commonLib.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.petarmarijanovic.rxactivityresult.RxActivityResult;

import io.reactivex.Observable;

/**
 * The "display over other apps" permission, which a floating window needs. Before Android 6 it
 * is granted at install.
 */
public class SystemAlertWindowPermissionUtils {

    public static boolean check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Settings.canDrawOverlays(AppUtils.getAppContext());
    }

    /**
     * Opens the system settings page for this app and emits whether the permission is held once
     * the user comes back; the settings page returns no result of its own.
     */
    public static Observable<Boolean> request(Activity activity) {
        // When the permission is already held, this emits true at once without opening settings.
        if (check()) return Observable.just(true);
        // The package uri opens this app's own entry instead of the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        return new RxActivityResult(activity)
                .start(intent)
                .toObservable()
                .map(activityResult -> check());
    }
}
