/*
 * Stateless timer action shared through the single INSTANCE; it carries no fields, so every
 * DeleteAllTimers equals every other and the hash is one fixed constant.
 */
package app.timer.state;

public final class DeleteAllTimers implements TimerAction {
    public static final DeleteAllTimers INSTANCE = new DeleteAllTimers();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Passing the type check is enough for equality, because there are no fields to compare.
        if (!(obj instanceof DeleteAllTimers)) {
            return false;
        }
        DeleteAllTimers deleteAllTimers = (DeleteAllTimers) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -154857217;
    }

    @Override
    public final String toString() {
        return "DeleteAllTimers";
    }
}
