// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.base;

import com.yayandroid.locationmanager.listener.LocationListener;

/** Base for listeners that only need the fix and the failure. */
public abstract class SimpleLocationListener implements LocationListener {
}
