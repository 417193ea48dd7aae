/*
 * Picker choice holding a horizontal speed unit; the field is named speed but its type is
 * HorizontalSpeedUnit, which keeps it distinct from the vertical speed picker.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;

import lang.Checks;

public final class SpeedPicker extends UnitPicker {
    public final HorizontalSpeedUnit speed;

    public SpeedPicker(HorizontalSpeedUnit speed) {
        Checks.checkParameterNotNull(speed, "speed");
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another SpeedPicker holding the same constant.
        return (other instanceof SpeedPicker) && this.speed == ((SpeedPicker) other).speed;
    }

    @Override
    public final int hashCode() {
        return this.speed.hashCode();
    }

    @Override
    public final String toString() {
        return "SpeedPicker(speed=" + this.speed + ")";
    }
}
