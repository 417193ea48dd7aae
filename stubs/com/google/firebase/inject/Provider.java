// Stand-in for Firebase inject Provider (com.google.firebase:firebase-components, not served by the registry): supplies a value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
