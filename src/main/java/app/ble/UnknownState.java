/*
 * Singleton Unknown member of ConnectionState; all instances compare equal, so its constant hash
 * code matches equals.
 */
package app.ble;

public final class UnknownState extends ConnectionState
{
    public static final UnknownState INSTANCE;

    static {
        INSTANCE = new UnknownState();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof UnknownState && true);
    }

    @Override
    public final int hashCode() {
        return -364617952;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
