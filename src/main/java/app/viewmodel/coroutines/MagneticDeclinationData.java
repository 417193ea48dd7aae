/*
 * Holds a magnetic declination as separate sign, degrees and minutes ints plus an update-mode
 * flag, with field-by-field equality and a 31-based hash.
 */
package app.viewmodel.coroutines;

import hashing.HashCombiner;
public final class MagneticDeclinationData {
    public final int magneticSign;

    public final int magneticDegrees;

    public final int magneticMinutes;

    public final boolean magneticUpdateMode;

    /**
     * No ranges are enforced: any int is stored for sign, degrees and minutes, and two records are
     * equal only when all four values are identical.
     */
    public MagneticDeclinationData(int magneticSign, int magneticDegrees, int magneticMinutes, boolean magneticUpdateMode) {
        this.magneticSign = magneticSign;
        this.magneticDegrees = magneticDegrees;
        this.magneticMinutes = magneticMinutes;
        this.magneticUpdateMode = magneticUpdateMode;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof MagneticDeclinationData)) return false;

        MagneticDeclinationData that = (MagneticDeclinationData) other;
        if (this.magneticSign != that.magneticSign) return false;

        if (this.magneticDegrees != that.magneticDegrees) return false;

        if (this.magneticMinutes != that.magneticMinutes) return false;

        return this.magneticUpdateMode == that.magneticUpdateMode;
    }

    public int hashCode() {
        // The sign seeds the hash, and degrees and minutes are folded in through
        // HashCombiner.combineInt with 31. The flag is added last with no multiply, so two records
        // that differ only in magneticUpdateMode hash exactly 1 apart.
        int result = Integer.hashCode(this.magneticSign) * 31;
        result = HashCombiner.combineInt(this.magneticDegrees, result, 31);
        result = HashCombiner.combineInt(this.magneticMinutes, result, 31);
        result += this.magneticUpdateMode ? 1 : 0;

        return result;
    }

    public String toString() {
        return "MagneticDeclinationDataWatch(magneticSign=" + this.magneticSign + ", magneticDegrees=" + this.magneticDegrees + ", magneticMinutes=" + this.magneticMinutes + ", magneticUpdateMode=" + this.magneticUpdateMode + ")";
    }
}
