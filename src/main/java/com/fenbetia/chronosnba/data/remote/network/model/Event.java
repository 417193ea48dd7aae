/*
 * Wraps a value so that it is handed out once: getContentIfNotHandled returns it on the first call
 * and null after that, while peekContent returns it every time.
 */
package com.fenbetia.chronosnba.data.remote.network.model;

public class Event<T> {
    public static final int $stable = 8;
    private final T content;
    private boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }

    public final T peekContent() {
        return this.content;
    }
}
