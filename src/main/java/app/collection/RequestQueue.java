package app.collection;

import java.util.ArrayDeque;

/**
 * First-in first-out queue of pending requests, safe to use from several threads. The
 * constructor's number is the initial capacity; the queue grows past it as needed.
 */
public final class RequestQueue<T> {
    private final ArrayDeque<T> items;

    public RequestQueue(int initialCapacity) {
        this.items = new ArrayDeque<>(Math.max(initialCapacity, 1));
    }

    public synchronized void add(T item) {
        items.addLast(item);
    }

    /** The oldest request, removed from the queue, or null when it is empty. */
    public synchronized T poll() {
        return items.pollFirst();
    }

    /** The oldest request without removing it, or null when it is empty. */
    public synchronized T peek() {
        return items.peekFirst();
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized void clear() {
        items.clear();
    }
}
