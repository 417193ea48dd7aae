/*
 * Immutable group of the units for distance, elevation, horizontal speed and vertical speed, with
 * value equality across all four enum fields.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;

import lang.Checks;

public final class MetricUnit {
    public final DistanceUnit distanceUnit;
    public final ElevationUnit elevationUnit;
    public final HorizontalSpeedUnit horizontalSpeedUnit;
    public final VerticalSpeedUnit verticalSpeedUnit;

    /**
     * All four units must be non-null; the parameters and fields share one order, which equals,
     * hashCode and toString also follow.
     */
    public MetricUnit(DistanceUnit distanceUnit, ElevationUnit elevationUnit, HorizontalSpeedUnit horizontalSpeedUnit, VerticalSpeedUnit verticalSpeedUnit) {
        Checks.checkParameterNotNull(distanceUnit, "distanceUnit");
        Checks.checkParameterNotNull(elevationUnit, "elevationUnit");
        Checks.checkParameterNotNull(horizontalSpeedUnit, "horizontalSpeedUnit");
        Checks.checkParameterNotNull(verticalSpeedUnit, "verticalSpeedUnit");
        this.distanceUnit = distanceUnit;
        this.elevationUnit = elevationUnit;
        this.horizontalSpeedUnit = horizontalSpeedUnit;
        this.verticalSpeedUnit = verticalSpeedUnit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricUnit)) {
            return false;
        }
        MetricUnit metricUnit = (MetricUnit) other;
        // Stops at the first differing unit; the identity comparison is exact because enum
        // constants are singletons.
        return this.distanceUnit == metricUnit.distanceUnit && this.elevationUnit == metricUnit.elevationUnit && this.horizontalSpeedUnit == metricUnit.horizontalSpeedUnit && this.verticalSpeedUnit == metricUnit.verticalSpeedUnit;
    }

    @Override
    public final int hashCode() {
        // Expands to distance*29791 + elevation*961 + horizontal*31 + vertical; with every hash
        // equal to 1 that is 29791 + 961 + 31 + 1 = 30784. Real enum hashes are identity-based and
        // large, so the sum wraps on overflow and differs between runs.
        return this.verticalSpeedUnit.hashCode() + ((this.horizontalSpeedUnit.hashCode() + ((this.elevationUnit.hashCode() + (this.distanceUnit.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MetricUnit(distanceUnit=" + this.distanceUnit + ", elevationUnit=" + this.elevationUnit
                + ", horizontalSpeedUnit=" + this.horizontalSpeedUnit + ", verticalSpeedUnit="
                + this.verticalSpeedUnit + ")";
    }
}
