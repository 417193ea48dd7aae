/*
 * Represents the initializing connection state as a value with no fields: any two
 * InitializingState objects are equal, share one constant hash code and print as Initializing, and
 * INSTANCE holds one shared instance.
 */
package app.dfu;

public final class InitializingState extends ConnectionState {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InitializingState)) {
            return false;
        } else {
            InitializingState that = (InitializingState)other;
            return true;
        }
    }

    public final int hashCode() {
        return 2011503924;
    }

    public final String toString() {
        return "Initializing";
    }

    public static final InitializingState INSTANCE = new InitializingState();
}
