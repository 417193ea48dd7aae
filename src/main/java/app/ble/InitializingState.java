/*
 * Singleton Initializing member of ConnectionState; equals accepts any instance of this class, so
 * the constant hash code is consistent with it.
 */
package app.ble;

public final class InitializingState extends ConnectionState
{
    public static final InitializingState INSTANCE;

    static {
        INSTANCE = new InitializingState();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InitializingState && true);
    }

    @Override
    public final int hashCode() {
        return 1869932343;
    }

    @Override
    public final String toString() {
        return "Initializing";
    }
}
