/*
 * Holds a map in a volatile field, starting empty, and answers key lookups against whichever map
 * is current.
 */
package collections;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;

public final class MapHolder {
	// Looked up by name in the static initializer
	private volatile Object current = MapsKt.emptyMap();

	static {
		AtomicReferenceFieldUpdater.newUpdater(MapHolder.class, Object.class, "current");
	}

	public final Object get(Object obj) {
		// Assumes current holds a Map; an absent key gives null.
		return ((Map) current).get(obj);
	}
}
