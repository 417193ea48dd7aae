// Stand-in for Firebase Crashlytics native component proxy (com.google.firebase:firebase-crashlytics, not served by the registry): holds the native crash component once provided.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    private volatile Object component;

    public Object getComponent() {
        return component;
    }

    /** The native component became available: keep it. */
    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.component = provider.get();
    }
}
