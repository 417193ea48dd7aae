/*
 * Picker choice holding one height unit, with value equality on that constant.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;

import lang.Checks;

public final class HeightPicker extends UnitPicker {
    public final HeightUnit height;

    public HeightPicker(HeightUnit height) {
        Checks.checkParameterNotNull(height, "height");
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Pickers of other subtypes, such as WeightPicker, never match; a HeightPicker matches
        // only when it holds the identical HeightUnit.
        return (other instanceof HeightPicker) && this.height == ((HeightPicker) other).height;
    }

    @Override
    public final int hashCode() {
        return this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "HeightPicker(height=" + this.height + ")";
    }
}
