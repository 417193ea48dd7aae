/*
 * A stateless DfuState for the finished phase, shared through INSTANCE.
 */
package app.sync7;

/**
 * Singleton for the finished session state.
 */
public final class FinishedState extends DfuState {

    public static final FinishedState INSTANCE = new FinishedState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinishedState)) return false;
        FinishedState that = (FinishedState) other;
        return true;
    }

    @Override
    public int hashCode() {
        // This constant matches an equals that accepts any FinishedState.
        return 970222797;
    }

    @Override
    public String toString() {
        return "Finished";
    }
}
