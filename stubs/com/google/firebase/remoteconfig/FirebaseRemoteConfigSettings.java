// Stand-in for Firebase Remote Config settings (com.google.firebase:firebase-config, not served by the registry): the fetch interval the app sets.
package com.google.firebase.remoteconfig;

/**
 * Holds a fetch interval and timeout, defaulting as the real class does to 12 hours and 60
 * seconds; it keeps negative values, where the real setters throw IllegalArgumentException.
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;
    private final long fetchTimeoutInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public static class Builder {
        long minimumFetchIntervalInSeconds = 12 * 60 * 60;
        long fetchTimeoutInSeconds = 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            this.fetchTimeoutInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
