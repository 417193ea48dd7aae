/*
 * Summarises one recorded outdoor activity: its id and type, two start times (startDateInUtc and
 * startDate), an end time that may be null, duration, steps, distance and calories, altitude and
 * ascent or descent statistics, a waypoint count, and heart-rate and speed averages. The
 * constructor sets all eighteen fields once and passes only activityType to b_2.m. equals and
 * hashCode cover the same eighteen fields in declaration order, so equal records hash alike.
 * UNSET_VALUE is built once when the class is initialised.
 */
package app.viewmodel.coroutines;

import app.bytes.ByteUtils;
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch;
import dl.b_2;
import hashing.HashCombiner;
import java.time.LocalDateTime;
import java.util.Arrays;

public final class OutdoorActivitiesData {
    // value of a two-byte field with all bits set
    public static final int UNSET_VALUE;

    public final int activityId;

    public final OutdoorActivitiesDataWatch.ActivityType activityType;

    /**
     * hashCode dereferences both startDateInUtc and startDate, so neither may be null once the
     * record is hashed, even though the constructor does not check them.
     */
    public final LocalDateTime startDateInUtc;

    public final LocalDateTime startDate;

    /**
     * Unlike the start times, endDate may be null, and hashCode counts a null endDate as 0.
     */
    public final LocalDateTime endDate;

    public final int duration;

    public final int steps;

    public final int distance;

    public final int calories;

    public final double startAltitude;
    public final double lastAltitude;
    public final int totalAscentAltitude;

    public final int totalDescentAltitude;

    public final double averageAscentSpeed;

    public final double averageDescentSpeed;

    public final int numberOfWaypoints;

    public final int hrmAverage;

    public final float speedAverage;

    static {
        // Runs once when the class is initialised, before any instance exists. The two-byte array
        // goes through the same ByteUtils.bytesToInt conversion that BlobWatchStatus uses for its
        // fields, so UNSET_VALUE follows whatever byte-order and sign rules that conversion
        // applies.
        byte bArr[] = Arrays.copyOf(new byte[]{-1, -1}, 2);
        b_2.l(bArr, "copyOf(this, size)");
        UNSET_VALUE = ByteUtils.bytesToInt(bArr);

    }

    /**
     * Arguments map one-to-one onto fields. No units or ranges are checked, and no check relates
     * the dates to each other.
     */
    public OutdoorActivitiesData(int activityId, OutdoorActivitiesDataWatch.ActivityType activityType, LocalDateTime startDateInUtc, LocalDateTime startDate, LocalDateTime endDate, int duration, int steps, int distance, int calories, double startAltitude, double lastAltitude, int totalAscentAltitude, int totalDescentAltitude, double averageAscentSpeed, double averageDescentSpeed, int numberOfWaypoints, int hrmAverage, float speedAverage) {
        b_2.m(activityType, "activityType");
        this.activityId = activityId;
        this.activityType = activityType;
        this.startDateInUtc = startDateInUtc;
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.startAltitude = startAltitude;
        this.lastAltitude = lastAltitude;
        this.totalAscentAltitude = totalAscentAltitude;
        this.totalDescentAltitude = totalDescentAltitude;
        this.averageAscentSpeed = averageAscentSpeed;
        this.averageDescentSpeed = averageDescentSpeed;
        this.numberOfWaypoints = numberOfWaypoints;
        this.hrmAverage = hrmAverage;
        this.speedAverage = speedAverage;
    }

    /**
     * The instanceof check is false for null and for other types, so those cases return false
     * before any field is read.
     */
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OutdoorActivitiesData)) return false;

        OutdoorActivitiesData that = (OutdoorActivitiesData) other;
        if (this.activityId != that.activityId) return false;

        if (this.activityType != that.activityType) return false;

        if (!b_2.e(this.startDateInUtc, that.startDateInUtc)) return false;

        if (!b_2.e(this.startDate, that.startDate)) return false;

        if (!b_2.e(this.endDate, that.endDate)) return false;

        if (this.duration != that.duration) return false;

        if (this.steps != that.steps) return false;

        if (this.distance != that.distance) return false;

        if (this.calories != that.calories) return false;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so these
        // comparisons can disagree with ==.
        if (Double.compare(this.startAltitude, that.startAltitude) != 0) return false;

        if (Double.compare(this.lastAltitude, that.lastAltitude) != 0) return false;

        if (this.totalAscentAltitude != that.totalAscentAltitude) return false;

        if (this.totalDescentAltitude != that.totalDescentAltitude) return false;

        if (Double.compare(this.averageAscentSpeed, that.averageAscentSpeed) != 0) return false;

        if (Double.compare(this.averageDescentSpeed, that.averageDescentSpeed) != 0) return false;

        if (this.numberOfWaypoints != that.numberOfWaypoints) return false;

        if (this.hrmAverage != that.hrmAverage) return false;

        // speedAverage is a float, so it uses Float.compare here and Float.hashCode in hashCode,
        // which treat NaN and signed zero the same way.
        return Float.compare(this.speedAverage, that.speedAverage) == 0;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.activityId) * 31;

        result = (result + this.activityType.hashCode()) * 31;
        result = (result + this.startDateInUtc.hashCode()) * 31;
        result = (result + this.startDate.hashCode()) * 31;
        LocalDateTime endDate = this.endDate;
        // Example: with endDate null, result2 is 0 and this step reduces to result*31.
        int result2 = endDate == null ? 0 : endDate.hashCode();
        result = (result + result2) * 31;
        // From here each field is folded with multiplier 31 through HashCombiner, using combineInt
        // for ints and combine for doubles; speedAverage is added last with no multiply.
        result = HashCombiner.combineInt(this.duration, result, 31);
        result = HashCombiner.combineInt(this.steps, result, 31);
        result = HashCombiner.combineInt(this.distance, result, 31);
        result = HashCombiner.combineInt(this.calories, result, 31);
        result = HashCombiner.combine(this.startAltitude, result, 31);
        result = HashCombiner.combine(this.lastAltitude, result, 31);
        result = HashCombiner.combineInt(this.totalAscentAltitude, result, 31);
        result = HashCombiner.combineInt(this.totalDescentAltitude, result, 31);
        result = HashCombiner.combine(this.averageAscentSpeed, result, 31);
        result = HashCombiner.combine(this.averageDescentSpeed, result, 31);
        result = HashCombiner.combineInt(this.numberOfWaypoints, result, 31);
        result = HashCombiner.combineInt(this.hrmAverage, result, 31);
        result = result + Float.hashCode(this.speedAverage);
        return result;
    }

    public String toString() {
        return "OutdoorActivitiesDataWatch(activityId=" + this.activityId + ", activityType=" + this.activityType + ", startDateInUtc=" + this.startDateInUtc + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", duration=" + this.duration + ", steps=" + this.steps + ", distance=" + this.distance + ", calories=" + this.calories + ", startAltitude=" + this.startAltitude + ", lastAltitude=" + this.lastAltitude + ", totalAscentAltitude=" + this.totalAscentAltitude + ", totalDescentAltitude=" + this.totalDescentAltitude + ", averageAscentSpeed=" + this.averageAscentSpeed + ", averageDescentSpeed=" + this.averageDescentSpeed + ", numberOfWaypoints=" + this.numberOfWaypoints + ", hrmAverage=" + this.hrmAverage + ", speedAverage=" + this.speedAverage + ")";
    }
}
