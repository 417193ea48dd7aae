package conditions;

import dagger.hilt.internal.Preconditions;

// Hands on to dagger.hilt.internal.Preconditions (the state check Hilt's generated fragment bases run).
public final class Conditions {
    private Conditions() {
    }

    /** Preconditions.checkState: throws IllegalStateException with the message when the expression is false. */
    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
