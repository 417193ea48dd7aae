/*
 * Returns the delegate's first result on every later get, computing it lazily under double-checked
 * locking over volatile fields.
 */
package injection;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * A private sentinel rather than null marks the empty state, so a null from the delegate is
     * cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider connected) {
        delegate = connected;
    }

    @Override
    public final Object get() {
        Object result = instance;
        // Double-checked lazy initialisation; the delegate is released once the instance is cached.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If delegate.get re-entered this provider on the same thread and cached a
                    // value, the outer result must be that same object or get throws.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
