package app.dfu;

/**
 * Stateless singleton: every FinishState equals every other, so INSTANCE can stand in for any
 * instance.
 */
public final class FinishState extends ConnectionState {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FinishState)) {
            return false;
        } else {
            FinishState that = (FinishState)other;
            return true;
        }
    }

    public final int hashCode() {
        return 2042224314;
    }

    public final String toString() {
        return "Finish";
    }

    public static final FinishState INSTANCE = new FinishState();
}
