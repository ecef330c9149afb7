// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.listener;

import android.location.Location;

/**
 * The library's interface also declares permission, provider and process callbacks; this stub has
 * two.
 */
public interface LocationListener {
    void onLocationChanged(Location location);

    /** @param type one of {@link com.yayandroid.locationmanager.constants.FailType} */
    void onLocationFailed(int type);
}
