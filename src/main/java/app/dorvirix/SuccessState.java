/*
 * Stateless success state, shared as one INSTANCE.
 */
package app.dorvirix;


public final class SuccessState extends DorviRixContentState {

    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every SuccessState counts as equal, and the constant hashCode keeps those equal
        // instances in agreement.
        if (object instanceof SuccessState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 895823181;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
