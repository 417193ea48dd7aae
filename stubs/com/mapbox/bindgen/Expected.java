// Stand-in for Mapbox bindgen Expected (Mapbox Maps/Common SDK v10, served only from Mapbox's own repository): a value or an error, and the callback that receives it.
package com.mapbox.bindgen;

public final class Expected<E, V> {
    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> value(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> error(E error) {
        return new Expected<>(error, null);
    }

    public boolean isValue() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public V getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    public interface Action<T> {
        void run(T expected);
    }
}
