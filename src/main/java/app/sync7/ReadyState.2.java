package app.sync7;

/**
 * Singleton state. equals holds for any ReadyState instance, and hashCode is constant to match.
 */
public final class ReadyState extends WatchState {
    public static final ReadyState instance = new ReadyState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState o = (ReadyState) other;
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
