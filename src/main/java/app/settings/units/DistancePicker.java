/*
 * Picker choice wrapping one distance unit; two instances are equal exactly when they hold the
 * same DistanceUnit constant.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;

import lang.Checks;

public final class DistancePicker extends UnitPicker {
    public final DistanceUnit distance;

    public DistancePicker(DistanceUnit distance) {
        Checks.checkParameterNotNull(distance, "distance");
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DistancePicker) && this.distance == ((DistancePicker) other).distance;
    }

    @Override
    public final int hashCode() {
        // Delegates to the enum's identity hash, so equal pickers hash alike within a run but not
        // across runs.
        return this.distance.hashCode();
    }

    @Override
    public final String toString() {
        return "DistancePicker(distance=" + this.distance + ")";
    }
}
