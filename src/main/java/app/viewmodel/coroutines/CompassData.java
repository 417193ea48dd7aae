/*
 * Wraps one TimedValue, magneticDeclination; equality goes through b_2.e and the hash comes
 * straight from that TimedValue.
 */
package app.viewmodel.coroutines;

import app.zip.TimedValue;
import dl.b_2;

public final class CompassData {
    public final TimedValue magneticDeclination;

    public CompassData(TimedValue magneticDeclination) {
        this.magneticDeclination = magneticDeclination;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CompassData)) return false;

        CompassData that = (CompassData) other;
        if (!b_2.e(this.magneticDeclination, that.magneticDeclination)) return false;


        return true;
    }

    public int hashCode() {
        // The constructor accepts null, but this call then throws NullPointerException, so hashed
        // collections need a non-null magneticDeclination.
        return this.magneticDeclination.hashCode();
    }

    public String toString() {
        return "CompassDataWatch(magneticDeclination=" + this.magneticDeclination + ")";
    }
}
