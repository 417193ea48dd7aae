// Stand-in for Firebase messaging registrar (com.google.firebase:firebase-messaging, not served by the registry): its component factories, which build nothing here.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

/** Builds nothing: the component it registers has no stand-in. */
public class FirebaseMessagingRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
