/*
 * Picker choice for a pressure unit; instances compare, hash and print by the wrapped PressureUnit
 * alone.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;

import lang.Checks;

public final class PressurePicker extends UnitPicker {
    public final PressureUnit pressure;

    public PressurePicker(PressureUnit pressure) {
        Checks.checkParameterNotNull(pressure, "pressure");
        this.pressure = pressure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null and for other picker subtypes; otherwise it compares the enum
        // constants by identity.
        return (other instanceof PressurePicker) && this.pressure == ((PressurePicker) other).pressure;
    }

    @Override
    public final int hashCode() {
        return this.pressure.hashCode();
    }

    @Override
    public final String toString() {
        return "PressurePicker(pressure=" + this.pressure + ")";
    }
}
