/*
 * Holds one final TimedValue named climateZone; equality, hash and text form all come from that
 * single field.
 */
package app.settings;

import app.zip.TimedValue;

public final class AltimeterData {
    public final TimedValue climateZone;


    public AltimeterData(TimedValue climateZone) {
        this.climateZone = climateZone;
    }

    /**
     * Only climateZone is hashed, so a null climateZone makes hashCode throw NullPointerException.
     */
    public int hashCode() {
        return this.climateZone.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AltimeterData)) {
            return false;
        }
        if (!dl.b_2.e(this.climateZone, ((AltimeterData) other).climateZone)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "AltimeterData(climateZone=" + this.climateZone + ')';
    }
}
