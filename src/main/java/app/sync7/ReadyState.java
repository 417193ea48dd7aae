/*
 * A stateless FirmwareState for the ready phase, shared through INSTANCE.
 */
package app.sync7;

/**
 * Singleton for the ready state.
 */
public final class ReadyState extends FirmwareState {

    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        ReadyState that = (ReadyState) other;
        // Any ReadyState equals any other, consistent with the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return -1370622069;
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
