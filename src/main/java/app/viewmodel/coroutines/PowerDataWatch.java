/*
 * Value holder with final fields for three power settings, each a TimedValue: sleep mode, inactive
 * timeout and eco mode. equals compares them in that order through b_2.e and stops at the first
 * mismatch. hashCode folds their hashes with the factor 31 in the same order, so all three must be
 * non-null when hashing.
 */
package app.viewmodel.coroutines;

import dl.b_2;
import app.zip.TimedValue;

public final class PowerDataWatch {
    public final TimedValue sleepMode;
    public final TimedValue inactiveTimeout;
    public final TimedValue ecoMode;

    /**
     * All three parameters share one type, so swapping two arguments compiles without error and
     * stores a setting in the wrong field.
     */
    public PowerDataWatch(TimedValue sleepMode, TimedValue inactiveTimeout, TimedValue ecoMode) {
        this.sleepMode = sleepMode;
        this.inactiveTimeout = inactiveTimeout;
        this.ecoMode = ecoMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerDataWatch)) {
            return false;
        }
        PowerDataWatch other = (PowerDataWatch)obj;
        if (!b_2.e(this.sleepMode, other.sleepMode)) {
            return false;
        }
        if (!b_2.e(this.inactiveTimeout, other.inactiveTimeout)) {
            return false;
        }
        return b_2.e(this.ecoMode, other.ecoMode);
    }

    public int hashCode() {
        int result = this.sleepMode.hashCode();
        result = result * 31 + this.inactiveTimeout.hashCode();
        return result * 31 + this.ecoMode.hashCode();
    }

    public String toString() {
        return "PowerDataWatch(sleepMode=" + this.sleepMode + ", inactiveTimeout=" + this.inactiveTimeout + ", ecoMode=" + this.ecoMode + ")";
    }
}
