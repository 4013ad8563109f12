// Stand-in for Firebase Remote Config (firebase-config), an SDK that can't be had here: the
// settings (the minimum fetch interval); the stand-in fetches nothing, so they change nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // Negative seconds pass here, while the SDK's builder throws IllegalArgumentException
            // for them.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
