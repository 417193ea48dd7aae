package app.sync7;

/**
 * Singleton state. equals holds for any DfuReadyState instance, and hashCode is constant to match.
 */
public final class DfuReadyState extends DfuState {
    public static final DfuReadyState instance = new DfuReadyState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DfuReadyState)) {
            return false;
        }
        DfuReadyState o = (DfuReadyState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1826226984;
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
