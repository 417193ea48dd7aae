package app.ble;

/**
 * The link is up and its services are ready. Stateless singleton; equality is by type.
 */
public final class ConnectedState extends ConnectionState
{
    public static final ConnectedState INSTANCE;

    static {
        INSTANCE = new ConnectedState();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof ConnectedState;
    }

    @Override
    public final int hashCode() {
        return ConnectedState.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Connected";
    }
}
