// Stand-in for Firebase installations registrar (com.google.firebase:firebase-installations, not served by the registry): its component factories, which build nothing here.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/** Builds nothing: the component it registers has no stand-in. */
public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
