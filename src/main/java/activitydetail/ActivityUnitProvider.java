/*
 * Value object holding the six display choices for an activity: date and time formats, vertical
 * and horizontal speed units, and the distance and elevation units. All fields are final enum
 * references. equals, hashCode and toString each cover all six fields in declaration order, so two
 * instances with the same choices compare equal and hash alike.
 */
package activitydetail;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit;

public final class ActivityUnitProvider {
    public final DateFormat dateFormat;
    public final TimeFormat timeFormat;
    /**
     * Its type is VerticalSpeedUnit; the horizontal speed unit is held in speedUnit.
     */
    public final VerticalSpeedUnit speedElevationUnit;
    public final HorizontalSpeedUnit speedUnit;
    public final DistanceUnit distanceUnit;
    public final ElevationUnit elevationUnit;

    public ActivityUnitProvider(DateFormat dateFormat, TimeFormat timeFormat, VerticalSpeedUnit speedElevationUnit, HorizontalSpeedUnit speedUnit, DistanceUnit distanceUnit, ElevationUnit elevationUnit) {
        dl.b_2.m(dateFormat, "dateFormat");
        dl.b_2.m(timeFormat, "timeFormat");
        dl.b_2.m(speedElevationUnit, "speedElevationUnit");
        dl.b_2.m(speedUnit, "speedUnit");
        dl.b_2.m(distanceUnit, "distanceUnit");
        dl.b_2.m(elevationUnit, "elevationUnit");
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.speedElevationUnit = speedElevationUnit;
        this.speedUnit = speedUnit;
        this.distanceUnit = distanceUnit;
        this.elevationUnit = elevationUnit;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityUnitProvider)) {
            return false;
        }
        ActivityUnitProvider activityUnitProvider = (ActivityUnitProvider)other;
        // Enum values are compared by identity. The chain returns false at the first field that
        // differs, checking from dateFormat to elevationUnit.
        return this.dateFormat != activityUnitProvider.dateFormat ? false : (this.timeFormat != activityUnitProvider.timeFormat ? false : (this.speedElevationUnit != activityUnitProvider.speedElevationUnit ? false : (this.speedUnit != activityUnitProvider.speedUnit ? false : (this.distanceUnit != activityUnitProvider.distanceUnit ? false : this.elevationUnit == activityUnitProvider.elevationUnit))));
    }

    public int hashCode() {
        // Builds the usual 31-based polynomial over the fields in declaration order:
        // ((((date*31+time)*31+vertical)*31+horizontal)*31+distance)*31+elevation. For example,
        // hashes 1, 2, 0, 0, 0, 0 give 33*31^4 = 30476193. Enum hashes are identity-based, so the
        // result is stable within a run but differs between runs.
        return this.elevationUnit.hashCode() + ((this.distanceUnit.hashCode() + ((this.speedUnit.hashCode() + ((this.speedElevationUnit.hashCode() + ((this.timeFormat.hashCode() + this.dateFormat.hashCode() * 0x1F) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
    }

    /**
     * Produces text such as ActivityUnitProvider(dateFormat=X, timeFormat=Y, ...), using each
     * enum's toString.
     */
    public String toString() {
        DateFormat date = this.dateFormat;
        TimeFormat time = this.timeFormat;
        VerticalSpeedUnit speedElevation = this.speedElevationUnit;
        HorizontalSpeedUnit speedHorizontal = this.speedUnit;
        DistanceUnit distance = this.distanceUnit;
        ElevationUnit elevation = this.elevationUnit;
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append("ActivityUnitProvider(dateFormat=");
        StringBuilder sb3 = sb2;
        sb3.append(date);
        StringBuilder sb4 = sb3;
        sb4.append(", timeFormat=");
        StringBuilder sb5 = sb4;
        sb5.append(time);
        StringBuilder sb6 = sb5;
        sb6.append(", speedElevationUnit=");
        StringBuilder sb7 = sb6;
        sb7.append(speedElevation);
        StringBuilder sb8 = sb7;
        sb8.append(", speedUnit=");
        StringBuilder sb9 = sb8;
        sb9.append(speedHorizontal);
        StringBuilder sb10 = sb9;
        sb10.append(", distanceUnit=");
        StringBuilder sb11 = sb10;
        sb11.append(distance);
        StringBuilder sb12 = sb11;
        sb12.append(", elevationUnit=");
        StringBuilder sb13 = sb12;
        sb13.append(elevation);
        sb13.append(")");
        return sb13.toString();
    }
}
