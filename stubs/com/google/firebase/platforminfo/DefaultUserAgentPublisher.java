// Stand-in for Firebase user agent publisher (com.google.firebase:firebase-common, not served by the registry): its component factories, which build nothing here.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

/** Builds nothing: the component it registers has no stand-in. */
public class DefaultUserAgentPublisher {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
