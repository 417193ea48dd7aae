/*
 * Holds a user's choices of distance, date, elevation and speed formats as four enum fields. The
 * constructor passes each one to dl.b_2.m with its parameter name before storing it.
 */
package app.metrics2;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;

public final class UnitPreferences {
    public final DistanceUnit distanceUnit;
    public final DateFormat dateFormat;
    public final ElevationUnit elevationUnit;
    public final HorizontalSpeedUnit horizontalSpeedUnit;

    /**
     * The names passed to dl.b_2.m for elevation and speed are speedElevationUnit and speedUnit,
     * not the field names.
     */
    public UnitPreferences(DistanceUnit distanceUnit, DateFormat dateFormat, ElevationUnit speedElevationUnit, HorizontalSpeedUnit speedUnit) {
        dl.b_2.m(distanceUnit, "distanceUnit");
        dl.b_2.m(dateFormat, "dateFormat");
        dl.b_2.m(speedElevationUnit, "speedElevationUnit");
        dl.b_2.m(speedUnit, "speedUnit");
        this.distanceUnit = distanceUnit;
        this.dateFormat = dateFormat;
        this.elevationUnit = speedElevationUnit;
        this.horizontalSpeedUnit = speedUnit;
    }

    /**
     * The default is KILOMETERS, DD_MM_YY, METERS and KILOMETERS_PER_HOUR, so a default instance
     * uses metric units throughout.
     */
    public UnitPreferences() {
        this(DistanceUnit.KILOMETERS, DateFormat.DD_MM_YY, ElevationUnit.METERS, HorizontalSpeedUnit.KILOMETERS_PER_HOUR);
    }
}
