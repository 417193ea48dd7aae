/*
 * Picker choice holding one weight unit, compared, hashed and printed by that enum constant alone.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;

import lang.Checks;

public final class WeightPicker extends UnitPicker {
    public final WeightUnit weight;

    public WeightPicker(WeightUnit weight) {
        Checks.checkParameterNotNull(weight, "weight");
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other picker subtypes, including HeightPicker, never match; a WeightPicker matches only
        // when it holds the identical WeightUnit.
        return (other instanceof WeightPicker) && this.weight == ((WeightPicker) other).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight.hashCode();
    }

    @Override
    public final String toString() {
        return "WeightPicker(weight=" + this.weight + ")";
    }
}
