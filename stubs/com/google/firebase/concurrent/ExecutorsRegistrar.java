// Stand-in for Firebase executors registrar (com.google.firebase:firebase-common, not served by the registry): its component factories, which build nothing here.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentContainer;

/** Builds nothing: the component it registers has no stand-in. */
public class ExecutorsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }

    public static Object e(ComponentContainer container) {
        return null;
    }

    public static Object f(ComponentContainer container) {
        return null;
    }

    public static Object h(ComponentContainer container) {
        return null;
    }
}
