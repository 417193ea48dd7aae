package collections;

import androidx.collection.SimpleArrayMap;

/**
 * A small array-backed map (androidx.collection's SimpleArrayMap), keys to values of any type.
 */
public final class SimpleMap extends SimpleArrayMap<Object, Object> {
}
