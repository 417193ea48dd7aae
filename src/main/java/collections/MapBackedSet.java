/*
 * Keeps a set of distinct elements as the keys of a ConcurrentHashMap whose values are all
 * Kotlin's Unit marker, so membership, size, clearing and iteration go directly to the map or its
 * key view. The bulk methods loop over the single-element add and remove. retainAll first gathers
 * the elements to drop and then hands them to removeAll.
 */
package collections;

import kotlin.jvm.internal.CollectionToArray;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.internal.markers.KMutableSet;

/* Set whose elements are the keys of a backing map. */
public final class MapBackedSet<T> implements Set<T>, KMutableSet {
	/**
	 * Elements are the keys, and every value is Unit.INSTANCE. ConcurrentHashMap rejects null
	 * keys, so contains and remove return false for null before they touch the map.
	 */
	public final java.util.concurrent.ConcurrentHashMap<T, Unit> map = new java.util.concurrent.ConcurrentHashMap<>();

	@Override
	public <A> A[] toArray(A[] array) {
		return (A[]) CollectionToArray.toArray(this, array);
	}

	@Override
	public Object[] toArray() {
		return CollectionToArray.toArray(this);
	}

	@Override
	public boolean add(T t) {
		// putIfAbsent returns null only when the key was absent, so true means the element was
		// newly added. A duplicate leaves the map unchanged and gives false. A null element makes
		// the map throw NullPointerException.
		return this.map.putIfAbsent(t, Unit.INSTANCE) == null;
	}

	/**
	 * Returns true when at least one element was newly added. An empty
	 * input gives false.
	 */
	@Override
	public boolean addAll(Collection<? extends T> ts) {
		boolean anyAdded = false;
		Iterable iterable = (Iterable<? extends T>) ts;
		if (!((Collection<? extends T>) iterable).isEmpty()) {
			Iterator iterator = iterable.iterator();
			while (iterator.hasNext()) {
				// Every element is tried, even after one succeeds; adding [a, b] when a is already
				// present still adds b and returns true.
				if (add((T) iterator.next())) anyAdded = true;
			}
		}
		return anyAdded;
	}

	@Override
	public void clear() {
		this.map.clear();
	}

	@Override
	public boolean contains(Object obj) {
		if (obj == null) return false;
		return this.map.containsKey(obj);
	}

	@Override
	public boolean containsAll(Collection<?> ts) {
		return this.map.keySet().containsAll(ts);
	}

	@Override
	public boolean isEmpty() {
		return this.map.isEmpty();
	}

	@Override
	public Iterator<T> iterator() {
		// Iterates the live key view, so removing through this iterator removes from the map.
		return this.map.keySet().iterator();
	}

	@Override
	public boolean remove(Object obj) {
		if (obj == null) return false;
		return this.map.remove(obj) != null;
	}

	/**
	 * Returns true when at least one element was removed; an empty input gives false.
	 */
	@Override
	public boolean removeAll(Collection<?> ts) {
		Iterable iterable = (Iterable<?>) ts;
		boolean anyRemoved = false;
		if (!((Collection<?>) iterable).isEmpty()) {
			Iterator iterator = iterable.iterator();
			while (iterator.hasNext()) {
				if (remove(iterator.next())) anyRemoved = true;
			}
		}
		return anyRemoved;
	}

	@Override
	public boolean retainAll(Collection<?> ts) {
		// Matches are collected into a separate set before removal, so the key view is not changed
		// while it is being iterated; for {a, b, c} with ts {b}, {a, c} is collected and removeAll
		// returns true.
		Set<T> toRemove = new LinkedHashSet<>();
		for (Object obj : this.map.keySet()) {
			if (!ts.contains(obj)) {
				toRemove.add((T) obj);
			}
		}
		return removeAll(toRemove);
	}

	@Override
	public int size() {
		return this.map.size();
	}
}
