/*
 * Singleton Connecting member of ConnectionState; equals accepts every instance of this class, so
 * the fixed hash code stays consistent with it.
 */
package app.ble;

public final class ConnectingState extends ConnectionState
{
    public static final ConnectingState INSTANCE;

    static {
        INSTANCE = new ConnectingState();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ConnectingState && true);
    }

    @Override
    public final int hashCode() {
        return 1997657122;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
