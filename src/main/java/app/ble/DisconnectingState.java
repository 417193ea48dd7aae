/*
 * Marks a BLE link that is being closed, as one shared ConnectionState value that code can compare
 * against.
 */
package app.ble;

/**
 * The link is being closed. Stateless singleton; equality is by type.
 */
public final class DisconnectingState extends ConnectionState
{
    public static final DisconnectingState INSTANCE;

    static {
        INSTANCE = new DisconnectingState();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof DisconnectingState;
    }

    @Override
    public final int hashCode() {
        // Hashing the class name gives every DisconnectingState the same hash, which equals
        // requires because it treats them all as equal.
        return DisconnectingState.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Disconnecting";
    }
}
