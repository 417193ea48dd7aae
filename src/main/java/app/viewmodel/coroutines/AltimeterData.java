/*
 * Wraps one TimedValue, climateZone, as an immutable value; equality goes through b_2.e while
 * hashCode calls climateZone.hashCode() directly.
 */
package app.viewmodel.coroutines;

import app.zip.TimedValue;
import dl.b_2;

public final class AltimeterData {
    public final TimedValue climateZone;

    public AltimeterData(TimedValue climateZone) {
        this.climateZone = climateZone;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof AltimeterData)) return false;

        AltimeterData that = (AltimeterData) other;
        if (!b_2.e(this.climateZone, that.climateZone)) return false;

        return true;
    }

    /**
     * The constructor accepts null, but this call would then throw NullPointerException, so
     * hashing needs a non-null climateZone.
     */
    public int hashCode() {
        return this.climateZone.hashCode();
    }

    public String toString() {
        return "AltimeterDataWatch(climateZone=" + this.climateZone + ")";
    }
}
