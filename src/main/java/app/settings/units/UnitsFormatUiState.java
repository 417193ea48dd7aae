/*
 * Immutable snapshot of every unit and format setting: date, time, first day of week, weight,
 * height, distance, temperature, horizontal and vertical speed, elevation and pressure. Equality
 * is by value, so two snapshots built from the same eleven enum constants are equal and hash
 * alike. Snapshots that differ in even one setting compare unequal.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;

import lang.Checks;

public final class UnitsFormatUiState {
    /**
     * The fields are listed alphabetically, while the constructor, equals, hashCode and toString
     * all use the settings order that starts with dateFormat and ends with pressure.
     */
    public final DateFormat dateFormat;
    public final DistanceUnit distance;
    public final ElevationUnit elevation;
    public final FirstDayOfWeekFormat firstDayOfWeek;
    public final HeightUnit height;
    public final HorizontalSpeedUnit horizontalSpeed;
    public final PressureUnit pressure;
    public final TemperatureUnit temperature;
    public final TimeFormat timeFormat;
    public final VerticalSpeedUnit verticalSpeed;
    public final WeightUnit weight;

    /**
     * All eleven parameters have distinct enum types, so swapping two arguments fails to compile
     * instead of silently mislabeling a setting.
     */
    public UnitsFormatUiState(DateFormat dateFormat, TimeFormat timeFormat, FirstDayOfWeekFormat firstDayOfWeekFormat, WeightUnit weightUnit, HeightUnit heightUnit, DistanceUnit distanceUnit, TemperatureUnit temperatureUnit, HorizontalSpeedUnit horizontalSpeedUnit, VerticalSpeedUnit verticalSpeedUnit, ElevationUnit elevationUnit, PressureUnit pressureUnit) {
        // The check labels use the field names, for example firstDayOfWeek and weight, rather than
        // the parameter names, so a failure message points at the state property.
        Checks.checkParameterNotNull(dateFormat, "dateFormat");
        Checks.checkParameterNotNull(timeFormat, "timeFormat");
        Checks.checkParameterNotNull(firstDayOfWeekFormat, "firstDayOfWeek");
        Checks.checkParameterNotNull(weightUnit, "weight");
        Checks.checkParameterNotNull(heightUnit, "height");
        Checks.checkParameterNotNull(distanceUnit, "distance");
        Checks.checkParameterNotNull(temperatureUnit, "temperature");
        Checks.checkParameterNotNull(horizontalSpeedUnit, "horizontalSpeed");
        Checks.checkParameterNotNull(verticalSpeedUnit, "verticalSpeed");
        Checks.checkParameterNotNull(elevationUnit, "elevation");
        Checks.checkParameterNotNull(pressureUnit, "pressure");
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.firstDayOfWeek = firstDayOfWeekFormat;
        this.weight = weightUnit;
        this.height = heightUnit;
        this.distance = distanceUnit;
        this.temperature = temperatureUnit;
        this.horizontalSpeed = horizontalSpeedUnit;
        this.verticalSpeed = verticalSpeedUnit;
        this.elevation = elevationUnit;
        this.pressure = pressureUnit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitsFormatUiState)) {
            return false;
        }
        UnitsFormatUiState unitsFormatUiState = (UnitsFormatUiState) other;
        // Compares the fields in constructor order by identity and stops at the first mismatch.
        return this.dateFormat == unitsFormatUiState.dateFormat && this.timeFormat == unitsFormatUiState.timeFormat && this.firstDayOfWeek == unitsFormatUiState.firstDayOfWeek && this.weight == unitsFormatUiState.weight && this.height == unitsFormatUiState.height && this.distance == unitsFormatUiState.distance && this.temperature == unitsFormatUiState.temperature && this.horizontalSpeed == unitsFormatUiState.horizontalSpeed && this.verticalSpeed == unitsFormatUiState.verticalSpeed && this.elevation == unitsFormatUiState.elevation && this.pressure == unitsFormatUiState.pressure;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash in constructor order: dateFormat is multiplied by 31 ten times and
        // pressure not at all. Changing only the pressure hash by one shifts the result by 1, and
        // changing only the elevation hash by one shifts it by 31. With eleven terms and
        // identity-based enum hashes, int overflow wraps routinely.
        return this.pressure.hashCode() + ((this.elevation.hashCode() + ((this.verticalSpeed.hashCode() + ((this.horizontalSpeed.hashCode() + ((this.temperature.hashCode() + ((this.distance.hashCode() + ((this.height.hashCode() + ((this.weight.hashCode() + ((this.firstDayOfWeek.hashCode() + ((this.timeFormat.hashCode() + (this.dateFormat.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order.
        return "UnitsFormatUiState(dateFormat=" + this.dateFormat + ", timeFormat=" + this.timeFormat
                + ", firstDayOfWeek=" + this.firstDayOfWeek + ", weight=" + this.weight + ", height=" + this.height
                + ", distance=" + this.distance + ", temperature=" + this.temperature + ", horizontalSpeed="
                + this.horizontalSpeed + ", verticalSpeed=" + this.verticalSpeed + ", elevation=" + this.elevation
                + ", pressure=" + this.pressure + ")";
    }
}
