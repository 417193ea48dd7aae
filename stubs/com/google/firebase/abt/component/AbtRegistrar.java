// Stand-in for Firebase A/B testing registrar (com.google.firebase:firebase-abt, not served by the registry): its component factories, which build nothing here.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

/** Builds nothing: the component it registers has no stand-in. */
public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
