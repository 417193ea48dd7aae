/*
 * Field-less DfuState singleton: equals accepts any VerifyingState, the hash is a fixed constant
 * so equal objects agree, and toString returns Verifying.
 */
package app.sync7;

public final class VerifyingState extends DfuState {
    public static final VerifyingState instance = new VerifyingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyingState)) {
            return false;
        }
        VerifyingState o = (VerifyingState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2019880910;
    }

    @Override
    public final String toString() {
        return "Verifying";
    }
}
