/*
 * DfuState singleton with no fields. equals is true for every WaitingForReconnectionState, so a
 * freshly built one still equals instance, and the fixed hashCode keeps that consistent in hashed
 * collections.
 */
package app.sync7;

public final class WaitingForReconnectionState extends DfuState {
    public static final WaitingForReconnectionState instance = new WaitingForReconnectionState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingForReconnectionState)) {
            return false;
        }
        WaitingForReconnectionState o = (WaitingForReconnectionState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1958556616;
    }

    @Override
    public final String toString() {
        return "WaitingForReconnection";
    }
}
