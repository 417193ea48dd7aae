/*
 * Picker choice carrying one elevation unit, with its equality, hash and string all taken from
 * that enum constant.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;

import lang.Checks;

public final class ElevationPicker extends UnitPicker {
    public final ElevationUnit elevation;

    public ElevationPicker(ElevationUnit elevation) {
        Checks.checkParameterNotNull(elevation, "elevation");
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ElevationPicker can match, and only with the identical constant; any other
        // picker subtype returns false.
        return (other instanceof ElevationPicker) && this.elevation == ((ElevationPicker) other).elevation;
    }

    @Override
    public final int hashCode() {
        return this.elevation.hashCode();
    }

    @Override
    public final String toString() {
        return "ElevationPicker(elevation=" + this.elevation + ")";
    }
}
