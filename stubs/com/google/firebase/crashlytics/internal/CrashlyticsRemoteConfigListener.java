// Stand-in for Firebase Crashlytics remote config listener (com.google.firebase:firebase-crashlytics, not served by the registry): receives remote config changes.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
    void onRolloutsStateChanged(Object rolloutsState);
}
