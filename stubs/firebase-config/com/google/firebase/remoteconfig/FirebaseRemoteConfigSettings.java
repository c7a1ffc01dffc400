// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings of firebase-config.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            // Builds settings that carry nothing; the library's builder also sets a fetch timeout
            // and a minimum fetch interval.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
