// Stand-in for Firebase inject Deferred (com.google.firebase:firebase-components, not served by the registry): a dependency that may arrive later, handed to its handlers when it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
