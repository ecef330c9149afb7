// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.configuration;

import com.yayandroid.locationmanager.providers.dialogprovider.DialogProvider;

/** Options for the platform providers (GPS and network). */
public class DefaultProviderConfiguration {
    /** Provider type of setWaitPeriod for the default (platform) providers. */
    public static final int PROVIDER_TYPE_DEFAULT = 4;
    private static final long DEFAULT_WAIT_PERIOD = 20 * 1000;

    final long requiredTimeInterval;
    final long requiredDistanceInterval;
    final float acceptableAccuracy;
    final long acceptableTimePeriod;
    final DialogProvider gpsDialogProvider;
    final long waitPeriod;

    private DefaultProviderConfiguration(Builder builder) {
        requiredTimeInterval = builder.requiredTimeInterval;
        requiredDistanceInterval = builder.requiredDistanceInterval;
        acceptableAccuracy = builder.acceptableAccuracy;
        acceptableTimePeriod = builder.acceptableTimePeriod;
        gpsDialogProvider = builder.gpsDialogProvider;
        waitPeriod = builder.waitPeriod;
    }

    public long requiredTimeInterval() {
        return requiredTimeInterval;
    }

    public long requiredDistanceInterval() {
        return requiredDistanceInterval;
    }

    public float acceptableAccuracy() {
        return acceptableAccuracy;
    }

    public long acceptableTimePeriod() {
        return acceptableTimePeriod;
    }

    /** How long to wait for a fix before reporting a timeout. */
    public long waitPeriod() {
        return waitPeriod;
    }

    public static class Builder {
        private long requiredTimeInterval = 5 * 60 * 1000;
        private long requiredDistanceInterval = 0;
        private float acceptableAccuracy = 5.0f;
        private long acceptableTimePeriod = 5 * 60 * 1000;
        private DialogProvider gpsDialogProvider;
        private long waitPeriod = DEFAULT_WAIT_PERIOD;

        /**
         * Negative values are kept as given in this stub, whereas the library's builder throws
         * IllegalArgumentException for a negative interval.
         */
        public Builder requiredTimeInterval(long millis) {
            requiredTimeInterval = millis;
            return this;
        }

        public Builder requiredDistanceInterval(long meters) {
            requiredDistanceInterval = meters;
            return this;
        }

        public Builder acceptableAccuracy(float meters) {
            acceptableAccuracy = meters;
            return this;
        }

        public Builder acceptableTimePeriod(long millis) {
            acceptableTimePeriod = millis;
            return this;
        }

        public Builder gpsDialogProvider(DialogProvider dialogProvider) {
            gpsDialogProvider = dialogProvider;
            return this;
        }

        /** Only the wait of the default providers (type 4) applies here. */
        public Builder setWaitPeriod(int providerType, long millis) {
            // Other provider types are silently ignored here, whereas the library keeps separate
            // GPS and network waits and sets both for type 4.
            if (providerType == PROVIDER_TYPE_DEFAULT) waitPeriod = millis;
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
