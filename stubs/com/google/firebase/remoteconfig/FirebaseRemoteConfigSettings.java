package com.google.firebase.remoteconfig;

/**
 * Part of the Remote Config replacement: the fetch settings the app sets.
 */
public final class FirebaseRemoteConfigSettings {
    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
