/*
 * One waypoint record, a subtype of OutDoorWaypointData, carrying a time delta with heart-rate and
 * speed readings and a validity flag for each.
 */
package app.viewmodel.coroutines;

import hashing.HashCombiner;
public final class OutDoorWaypointHrmSpeedData extends OutDoorWaypointData {
    public final int deltaTime;

    public final boolean hrmValid;

    public final boolean speedValid;

    public final int hrmValue;

    public final float speedValue;

    public OutDoorWaypointHrmSpeedData(int deltaTime, boolean hrmValid, boolean speedValid, int hrmValue, float speedValue) {
        this.deltaTime = deltaTime;
        this.hrmValid = hrmValid;
        this.speedValid = speedValid;
        this.hrmValue = hrmValue;
        this.speedValue = speedValue;
    }

    /**
     * Values are compared even when their flag is false, so two records with hrmValid false but
     * different hrmValue are not equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OutDoorWaypointHrmSpeedData)) return false;

        OutDoorWaypointHrmSpeedData that = (OutDoorWaypointHrmSpeedData) other;
        if (this.deltaTime != that.deltaTime) return false;

        if (this.hrmValid != that.hrmValid) return false;

        if (this.speedValid != that.speedValid) return false;

        if (this.hrmValue != that.hrmValue) return false;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode below, so equal records hash alike.
        return Float.compare(this.speedValue, that.speedValue)==0;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.deltaTime) * 31;

        // Each flag adds 1 or 0 before the next multiply by 31.
        result = (result + (this.hrmValid ? 1 : 0)) * 31;
        result = (result + (this.speedValid ? 1 : 0)) * 31;
        result = HashCombiner.combineInt(this.hrmValue, result, 31);
        result = result + Float.hashCode(this.speedValue);
        return result;
    }

    public String toString() {
        return "OutDoorWaypointHrmSpeedDataWatch(deltaTime=" + this.deltaTime + ", hrmValid=" + this.hrmValid + ", speedValid=" + this.speedValid + ", hrmValue=" + this.hrmValue + ", speedValue=" + this.speedValue + ")";
    }
}
