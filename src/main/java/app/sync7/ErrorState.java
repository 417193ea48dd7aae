/*
 * A DfuState that carries a DispatchUtils cause. Two instances are equal when dl.b_2.e accepts
 * their causes.
 */
package app.sync7;

import gb.DispatchUtils;

/**
 * Session state carrying the cause of an error.
 */
public final class ErrorState extends DfuState {

    public final DispatchUtils cause;

    public ErrorState(DispatchUtils cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState that = (ErrorState) other;
        if (!dl.b_2.e(this.cause, that.cause)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This calls cause.hashCode() directly, so it needs a non-null cause.
        return cause.hashCode();
    }

    @Override
    public String toString() {
        return "Error(cause=" + cause + ")";
    }
}
