/*
 * A stateless DfuState for the disconnected phase, shared through INSTANCE.
 */
package app.sync7;

/**
 * Singleton for the disconnected session state.
 */
public final class DisconnectedState extends DfuState {

    public static final DisconnectedState INSTANCE = new DisconnectedState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisconnectedState)) return false;
        DisconnectedState that = (DisconnectedState) other;
        // Every DisconnectedState equals every other. This matches the constant hashCode below.
        return true;
    }

    @Override
    public int hashCode() {
        return 384939286;
    }

    @Override
    public String toString() {
        return "Disconnected";
    }
}
