// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
// get() delivers a recent and accurate enough last known fix, else the first fix of the enabled GPS/network
// providers, else onLocationFailed (no permission, no provider enabled, or no fix within the wait period).
// Callbacks run on the main looper. No GPS dialog is shown.
package com.yayandroid.locationmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.FailType;
import com.yayandroid.locationmanager.listener.LocationListener;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {
    private static final String[] PROVIDERS = {
            android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final LocationConfiguration configuration;
    private final LocationListener listener;
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<android.location.LocationListener> platformListeners = new ArrayList<>();
    private final Runnable timeout = this::onTimeout;
    private boolean done;

    private LocationManager(Builder builder) {
        context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        configuration = builder.configuration != null ? builder.configuration : new LocationConfiguration.Builder().build();
        listener = builder.listener;
        activity = builder.activity;
    }

    public void get() {
        mainHandler.post(this::start);
    }

    private void start() {
        done = false;
        // Here the permission is only checked and never requested, so the activity given to the
        // builder goes unused. The library can ask for the permission through that activity when
        // the configuration's permission settings call for it.
        if (!hasPermission()) {
            fail(FailType.PERMISSION_DENIED);
            return;
        }
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        DefaultProviderConfiguration config = configuration.defaultProviderConfiguration();

        Location lastKnown = null;
        List<String> enabled = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (!platform.isProviderEnabled(provider)) continue;
            enabled.add(provider);
            Location location = platform.getLastKnownLocation(provider);
            if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) lastKnown = location;
        }
        if (!configuration.keepTracking() && lastKnown != null
                && System.currentTimeMillis() - lastKnown.getTime() <= config.acceptableTimePeriod()
                && lastKnown.getAccuracy() <= config.acceptableAccuracy()) {
            deliver(lastKnown);
            return;
        }
        if (enabled.isEmpty()) {
            fail(FailType.NO_PROVIDER_ENABLED);
            return;
        }
        for (String provider : enabled) {
            android.location.LocationListener platformListener = this::deliver;
            platformListeners.add(platformListener);
            platform.requestLocationUpdates(provider, config.requiredTimeInterval(),
                    config.requiredDistanceInterval(), platformListener, Looper.getMainLooper());
        }
        mainHandler.postDelayed(timeout, config.waitPeriod());
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location) {
        if (done) return;
        mainHandler.removeCallbacks(timeout);
        if (!configuration.keepTracking()) {
            done = true;
            stopUpdates();
        }
        if (listener != null) listener.onLocationChanged(location);
    }

    private void onTimeout() {
        if (done) return;
        stopUpdates();
        fail(FailType.TIMEOUT);
    }

    private void fail(int type) {
        done = true;
        if (listener != null) listener.onLocationFailed(type);
    }

    private void stopUpdates() {
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (android.location.LocationListener platformListener : platformListeners) {
            platform.removeUpdates(platformListener);
        }
        platformListeners.clear();
    }

    public static class Builder {
        private final Context context;
        private LocationConfiguration configuration;
        private LocationListener listener;
        private Activity activity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder configuration(LocationConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder notify(LocationListener listener) {
            this.listener = listener;
            return this;
        }

        /** The activity the request is made for. */
        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public LocationManager build() {
            return new LocationManager(this);
        }
    }
}
