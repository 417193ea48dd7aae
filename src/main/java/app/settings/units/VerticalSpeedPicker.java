/*
 * Picker choice holding a vertical speed unit, kept separate from SpeedPicker, whose value is a
 * horizontal speed unit.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;

import lang.Checks;

public final class VerticalSpeedPicker extends UnitPicker {
    public final VerticalSpeedUnit verticalSpeed;

    public VerticalSpeedPicker(VerticalSpeedUnit verticalSpeed) {
        Checks.checkParameterNotNull(verticalSpeed, "verticalSpeed");
        this.verticalSpeed = verticalSpeed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches only another VerticalSpeedPicker with the identical constant, so it never equals
        // a SpeedPicker.
        return (other instanceof VerticalSpeedPicker) && this.verticalSpeed == ((VerticalSpeedPicker) other).verticalSpeed;
    }

    @Override
    public final int hashCode() {
        // The hash is the enum's own, consistent with the identity test in equals.
        return this.verticalSpeed.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalSpeedPicker(verticalSpeed=" + this.verticalSpeed + ")";
    }
}
