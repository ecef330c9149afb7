// Stand-in for LocationManager 2.x (com.yayandroid.locationmanager), which no registry serves: it takes a fix from android.location.LocationManager.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    private final boolean keepTracking;
    private final DefaultProviderConfiguration defaultProviderConfiguration;

    private LocationConfiguration(Builder builder) {
        keepTracking = builder.keepTracking;
        // Without useDefaultProviders this stub falls back to default values, whereas the
        // library's build throws IllegalStateException when no provider configuration is set.
        defaultProviderConfiguration = builder.defaultProviderConfiguration != null
                ? builder.defaultProviderConfiguration : new DefaultProviderConfiguration.Builder().build();
    }

    public boolean keepTracking() {
        return keepTracking;
    }

    public DefaultProviderConfiguration defaultProviderConfiguration() {
        return defaultProviderConfiguration;
    }

    public static class Builder {
        private boolean keepTracking;
        private DefaultProviderConfiguration defaultProviderConfiguration;

        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            this.defaultProviderConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            return new LocationConfiguration(this);
        }
    }
}
