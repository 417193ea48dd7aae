// Stand-in for Firebase component factory (com.google.firebase:firebase-components, not served by the registry): builds one component from the container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
