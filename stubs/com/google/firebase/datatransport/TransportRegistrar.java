// Stand-in for Firebase data transport registrar (com.google.firebase:firebase-datatransport, not served by the registry): its component factories, which build nothing here.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

/** Builds nothing: the component it registers has no stand-in. */
public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
