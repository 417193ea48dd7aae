package checks;

// Hands on to dagger.hilt.internal.Preconditions (the state check Hilt's generated fragment bases run).
public final class Preconditions {
    private Preconditions() {
    }

    /** dagger.hilt.internal.Preconditions.checkState. */
    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
