// Stand-in for Firebase Crashlytics remote config proxy (com.google.firebase:firebase-crashlytics, not served by the registry): hands the listener on to remote config once it is available; there is none here.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    /** Remote config arrived: no stand-in component is ever provided, so the listener stays unregistered. */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
    }
}
