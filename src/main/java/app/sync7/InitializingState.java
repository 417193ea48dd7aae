/*
 * A stateless DfuState for the initializing phase, shared through INSTANCE.
 */
package app.sync7;

/**
 * Singleton for the initializing session state.
 */
public final class InitializingState extends DfuState {

    public static final InitializingState INSTANCE = new InitializingState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitializingState)) return false;
        InitializingState that = (InitializingState) other;
        // Any InitializingState equals any other, which is consistent with the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 1366248232;
    }

    @Override
    public String toString() {
        return "Initializing";
    }
}
