/*
 * Immutable value of a distance, its unit and a calorie count, with equality, hashing and text
 * form built from all three fields.
 */
package steps.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;

public final class StepsInfo {
    public final double distance;
    public final DistanceUnit distanceUnit;
    public final int calories;

    public StepsInfo(double d, DistanceUnit distanceUnit, int i) {
        // A null unit throws here, so equals and hashCode can dereference it freely.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        this.distance = d;
        this.distanceUnit = distanceUnit;
        this.calories = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsInfo)) {
            return false;
        }
        StepsInfo other = (StepsInfo) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.distance, other.distance) != 0) {
            return false;
        }
        if (this.distanceUnit != other.distanceUnit) {
            return false;
        }
        return this.calories == other.calories;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order distance, unit, calories with factor 31, matching the
        // fields equals compares.
        return Integer.hashCode(this.calories) + ((this.distanceUnit.hashCode() + (Double.hashCode(this.distance) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StepsInfo(distance=" + this.distance + ", distanceUnit=" + this.distanceUnit + ", calories=" + this.calories + ")";
    }
}
