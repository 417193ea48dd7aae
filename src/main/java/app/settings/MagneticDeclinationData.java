/*
 * Immutable value object for a magnetic declination given as a sign, whole degrees, minutes and an
 * update mode. It has value equality, hashing and a text form, plus a static mask-driven copy
 * helper that rebuilds an instance from a mix of new arguments and existing fields.
 */
package app.settings;

import hashing.HashCombiner;
import app.runtime.RuntimeChecks;
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode;

public final class MagneticDeclinationData {
    public final int magneticSign;
    public final int magneticDegrees;
    public final int magneticMinutes;
    public final UpdateMode magneticUpdateMode;

    public MagneticDeclinationData(int magneticSign, int magneticDegrees, int magneticMinutes, UpdateMode magneticUpdateMode) {
        // The mode is passed to RuntimeChecks.checkParameterNotNull before any field is assigned;
        // the three ints are stored without any range check.
        RuntimeChecks.checkParameterNotNull(magneticUpdateMode, "magneticUpdateMode");
        this.magneticSign = magneticSign;
        this.magneticDegrees = magneticDegrees;
        this.magneticMinutes = magneticMinutes;
        this.magneticUpdateMode = magneticUpdateMode;
    }

    // Each set bit of mask takes the matching value from data instead of the argument.
    public static MagneticDeclinationData copy$default(MagneticDeclinationData data, int magneticSign, int magneticDegrees, int magneticMinutes, int mask) {
        // Bit 1 selects the sign, 2 the degrees, 4 the minutes and 8 the update mode; for example,
        // mask 14 keeps the sign argument and copies degrees, minutes and mode from data.
        if ((mask & 1) != 0) {
            magneticSign = data.magneticSign;
        }
        if ((mask & 2) != 0) {
            magneticDegrees = data.magneticDegrees;
        }
        if ((mask & 4) != 0) {
            magneticMinutes = data.magneticMinutes;
        }
        // The update mode has no argument of its own, so it comes only from data via bit 8 and
        // otherwise stays null.
        UpdateMode magneticUpdateMode = null;
        if ((mask & 8) != 0) {
            magneticUpdateMode = data.magneticUpdateMode;
        }
        // Dereferencing data makes a null data throw here even when mask is 0 and no field was
        // read.
        data.getClass();
        RuntimeChecks.checkParameterNotNull(magneticUpdateMode, "magneticUpdateMode");
        return new MagneticDeclinationData(magneticSign, magneticDegrees, magneticMinutes, magneticUpdateMode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MagneticDeclinationData)) {
            return false;
        }
        MagneticDeclinationData that = (MagneticDeclinationData) other;
        int magneticSign = that.magneticSign;
        if (this.magneticSign != magneticSign) {
            return false;
        }
        if (magneticDegrees != that.magneticDegrees) {
            return false;
        }
        if (magneticMinutes != that.magneticMinutes) {
            return false;
        }
        // Enum constants are compared by identity.
        return magneticUpdateMode == that.magneticUpdateMode;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.magneticSign) * 31;
        int h1 = HashCombiner.hashInt(magneticDegrees, hash, 31);
        int h2 = HashCombiner.hashInt(magneticMinutes, h1, 31);
        return magneticUpdateMode.hashCode() + h2;
    }

    @Override
    public final String toString() {
        return "MagneticDeclinationData(magneticSign=" + magneticSign + ", magneticDegrees=" + magneticDegrees + ", magneticMinutes=" + magneticMinutes + ", magneticUpdateMode=" + magneticUpdateMode + ")";
    }
}
