package app.sync7;

/**
 * Singleton state. equals holds for any ReadyState2 instance, and hashCode is constant to match.
 */
public final class ReadyState2 extends DfuState {
    public static final ReadyState2 instance = new ReadyState2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 o = (ReadyState2) other;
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
