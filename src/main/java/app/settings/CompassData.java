/*
 * Immutable value holder for a single magnetic declination TimedValue, giving it value-based
 * equals, hashCode and toString so two holders built from equal values compare and hash alike.
 */
package app.settings;

import app.runtime.RuntimeChecks;
import app.zip.TimedValue;

public final class CompassData {
    public final TimedValue magneticDeclination;

    public CompassData(TimedValue magneticDeclination) {
        this.magneticDeclination = magneticDeclination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompassData)) {
            return false;
        }
        CompassData that = (CompassData) other;
        // Field equality goes through RuntimeChecks.areEqual rather than a direct equals call on
        // the field.
        if (!RuntimeChecks.areEqual(magneticDeclination, that.magneticDeclination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return magneticDeclination.hashCode();
    }

    @Override
    public final String toString() {
        return "CompassData(magneticDeclination=" + magneticDeclination + ")";
    }
}
