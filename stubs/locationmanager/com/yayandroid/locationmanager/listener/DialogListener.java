// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.listener;

/** Listener of the GPS dialog's buttons; the stand-in shows no dialog. */
public interface DialogListener {
}
