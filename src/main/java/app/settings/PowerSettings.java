/*
 * Value holder for three TimedValue power settings: sleep mode, inactive timeout and eco mode.
 * Equality and hashing cover all three in that order.
 */
package app.settings;

import hashing.HashCombiner;
import app.zip.TimedValue;

public final class PowerSettings {
    public final TimedValue ecoMode;
    public final TimedValue inactiveTimeout;
    public final TimedValue sleepMode;

    public PowerSettings(TimedValue sleepMode, TimedValue inactiveTimeout, TimedValue ecoMode) {
        this.sleepMode = sleepMode;
        this.inactiveTimeout = inactiveTimeout;
        this.ecoMode = ecoMode;
    }

    public int hashCode() {
        // Starts from sleepMode's hash times 31 and folds in inactiveTimeout through
        // HashCombiner.combine with 31 as its third argument. It then adds ecoMode's hash, so a
        // null sleepMode or ecoMode throws NullPointerException here.
        return this.ecoMode.hashCode() + HashCombiner.combine(this.inactiveTimeout, this.sleepMode.hashCode() * 31, 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerSettings)) {
            return false;
        }
        PowerSettings powerSettings = (PowerSettings) other;
        // Fields are checked in constructor order, and the first mismatch returns false.
        if (!dl.b_2.e(this.sleepMode, powerSettings.sleepMode)) {
            return false;
        }
        if (!dl.b_2.e(this.inactiveTimeout, powerSettings.inactiveTimeout)) {
            return false;
        }
        if (!dl.b_2.e(this.ecoMode, powerSettings.ecoMode)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "PowerSettings(sleepMode=" + this.sleepMode + ", inactiveTimeout=" + this.inactiveTimeout + ", ecoMode=" + this.ecoMode + ')';
    }
}
