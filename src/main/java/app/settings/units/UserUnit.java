/*
 * Immutable pair of the height and weight units, with value equality over both enum fields.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;

import lang.Checks;

public final class UserUnit {
    public final HeightUnit heightUnit;
    public final WeightUnit weightUnit;

    public UserUnit(HeightUnit heightUnit, WeightUnit weightUnit) {
        // Height comes first in both the constructor and the hash; both units must be non-null.
        Checks.checkParameterNotNull(heightUnit, "heightUnit");
        Checks.checkParameterNotNull(weightUnit, "weightUnit");
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUnit)) {
            return false;
        }
        UserUnit userUnit = (UserUnit) other;
        return this.heightUnit == userUnit.heightUnit && this.weightUnit == userUnit.weightUnit;
    }

    @Override
    public final int hashCode() {
        // Height weighs 31 times weight: hashes 3 and 4 give 3*31+4 = 97. Identity-based enum
        // hashes make the value differ between runs.
        return this.weightUnit.hashCode() + (this.heightUnit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserUnit(heightUnit=" + this.heightUnit + ", weightUnit=" + this.weightUnit + ")";
    }
}
