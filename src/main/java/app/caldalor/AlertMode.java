/*
 * Immutable value holding three alert switches. It is compared field by field and hashed with the
 * usual 31-multiplier scheme, so equal instances always hash alike.
 */
package app.caldalor;

import hashing.HashCombiner;
public final class AlertMode {
    public final boolean connectionAlert;
    public final boolean goalAlert;
    public final boolean moveAlert;

    /**
     * Parameters come in the order connection, move, goal, which is not the field declaration
     * order. Positional boolean arguments must follow this signature or the move and goal flags
     * get swapped.
     */
    public AlertMode(boolean connectionAlert, boolean moveAlert, boolean goalAlert) {
        this.connectionAlert = connectionAlert;
        this.moveAlert = moveAlert;
        this.goalAlert = goalAlert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertMode)) {
            return false;
        }
        AlertMode alertMode = (AlertMode) obj;
        if (this.connectionAlert != alertMode.connectionAlert || this.moveAlert != alertMode.moveAlert || this.goalAlert != alertMode.goalAlert) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes connection*961 + move*31 + goal. All eight flag combinations therefore get
        // distinct hashes, from 0 when all are false to 993 when all are true.
        return (this.goalAlert ? 1 : 0) + (((this.moveAlert ? 1 : 0) + ((this.connectionAlert ? 1 : 0) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlertMode(connectionAlert=");
        sb.append(this.connectionAlert);
        sb.append(", moveAlert=");
        sb.append(this.moveAlert);
        sb.append(", goalAlert=");
        return HashCombiner.appendToString(sb, this.goalAlert, ")");
    }
}
