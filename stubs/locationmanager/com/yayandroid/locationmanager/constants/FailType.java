// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.constants;

/** Why no fix was delivered. */
public final class FailType {
    public static final int TIMEOUT = 1;
    public static final int PERMISSION_DENIED = 2;
    public static final int NO_PROVIDER_ENABLED = 3;

    private FailType() {
    }
}
