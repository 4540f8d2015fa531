// Stand-in for the Firebase SDK class FirebaseRemoteConfigSettings: built from its Builder; the fetch interval is not kept, as fetches complete at once.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
