/*
 * Picker choice wrapping one temperature unit, with equality, hashing and text all driven by that
 * single enum field.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;

import lang.Checks;

public final class TemperaturePicker extends UnitPicker {
    public final TemperatureUnit temperature;

    public TemperaturePicker(TemperatureUnit temperature) {
        Checks.checkParameterNotNull(temperature, "temperature");
        this.temperature = temperature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A TemperaturePicker never equals another picker subtype; within the type, the two
        // constants must be identical.
        return (other instanceof TemperaturePicker) && this.temperature == ((TemperaturePicker) other).temperature;
    }

    @Override
    public final int hashCode() {
        return this.temperature.hashCode();
    }

    @Override
    public final String toString() {
        return "TemperaturePicker(temperature=" + this.temperature + ")";
    }
}
