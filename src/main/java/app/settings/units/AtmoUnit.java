/*
 * Immutable value pairing a temperature unit with a pressure unit; its equality, hash and text all
 * come from just those two enum constants.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;

import lang.Checks;

public final class AtmoUnit {
    public final PressureUnit pressureUnit;
    public final TemperatureUnit temperatureUnit;

    public AtmoUnit(TemperatureUnit temperatureUnit, PressureUnit pressureUnit) {
        // Both units must be non-null, and both are checked before either field is assigned.
        Checks.checkParameterNotNull(temperatureUnit, "temperatureUnit");
        Checks.checkParameterNotNull(pressureUnit, "pressureUnit");
        this.temperatureUnit = temperatureUnit;
        this.pressureUnit = pressureUnit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtmoUnit)) {
            return false;
        }
        AtmoUnit atmoUnit = (AtmoUnit) other;
        // Enum constants are singletons, so == compares these fields exactly.
        return this.temperatureUnit == atmoUnit.temperatureUnit && this.pressureUnit == atmoUnit.pressureUnit;
    }

    @Override
    public final int hashCode() {
        // Temperature weighs 31 times pressure: hashes 2 and 5 give 2*31+5 = 67. Enum hashes are
        // identity-based, so the value changes between runs.
        return this.pressureUnit.hashCode() + (this.temperatureUnit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AtmoUnit(temperatureUnit=" + this.temperatureUnit + ", pressureUnit=" + this.pressureUnit + ")";
    }
}
