/*
 * Stateless loading state, shared as one INSTANCE.
 */
package app.dorvirix;


public final class LoadingState extends DorviRixContentState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every LoadingState counts as equal, and hashCode returns a constant so those equal
        // instances agree.
        if (object instanceof LoadingState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1195323770;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
