// Stand-in for Firebase components container (com.google.firebase:firebase-components, not served by the registry): looks components up by class.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
