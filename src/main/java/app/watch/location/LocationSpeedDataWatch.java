/*
 * Immutable value holding a position status, a timedelta, latitude, longitude and altitude,
 * accuracies for position and altitude, and a speed with its accuracy. It provides only
 * field-by-field equals, a hashCode built from all nine fields and a toString that lists them; no
 * byte encoding is done here.
 */
package app.watch.location;

import com.fenbetia.tissotble.models.location.PositionStatusWatch;

import activitydetail.FragmentHelpers;
import hashing.HashCombiner;
import strings.StringBuilderHelper;

public final class LocationSpeedDataWatch {
    public final PositionStatusWatch positionStatus;
    public final int timedelta;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float positionAccuracy;
    public final float altitudeAccuracy;
    public final float speed;
    public final float speedAccuracy;

    public LocationSpeedDataWatch(
        PositionStatusWatch positionStatus,
        int timedelta,
        double latitude,
        double longitude,
        double altitude,
        float positionAccuracy,
        float altitudeAccuracy,
        float speed,
        float speedAccuracy)
    {
        // Only positionStatus is null-checked; numeric fields take any value, so NaN or negative
        // accuracies are stored unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positionStatus, "positionStatus");
        this.positionStatus = positionStatus;
        this.timedelta = timedelta;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.positionAccuracy = positionAccuracy;
        this.altitudeAccuracy = altitudeAccuracy;
        this.speed = speed;
        this.speedAccuracy = speedAccuracy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationSpeedDataWatch)) {
            return false;
        }
        LocationSpeedDataWatch that = (LocationSpeedDataWatch) other;
        // The status is compared by reference; every other field must also match for the objects
        // to be equal.
        if (positionStatus != that.positionStatus) {
            return false;
        }
        if (timedelta != that.timedelta) {
            return false;
        }
        // Double.compare and Float.compare, unlike ==, count NaN as equal to NaN and tell 0.0
        // apart from -0.0.
        if (Double.compare(latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, that.longitude) != 0) {
            return false;
        }
        if (Double.compare(altitude, that.altitude) != 0) {
            return false;
        }
        if (Float.compare(positionAccuracy, that.positionAccuracy) != 0) {
            return false;
        }
        if (Float.compare(altitudeAccuracy, that.altitudeAccuracy) != 0) {
            return false;
        }
        if (Float.compare(speed, that.speed) != 0) {
            return false;
        }
        return Float.compare(speedAccuracy, that.speedAccuracy) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from positionStatus times 31, then folds in each further field in
        // declaration order through the combine helpers, passing 31 to each.
        int result = positionStatus.hashCode() * 31;
        result = HashCombiner.combineInt(timedelta, result, 31);
        result = FragmentHelpers.hashDouble(latitude, result, 31);
        result = FragmentHelpers.hashDouble(longitude, result, 31);
        result = FragmentHelpers.hashDouble(altitude, result, 31);
        result = StringBuilderHelper.combineFloat(positionAccuracy, result, 31);
        result = StringBuilderHelper.combineFloat(altitudeAccuracy, result, 31);
        result = StringBuilderHelper.combineFloat(speed, result, 31);
        // speedAccuracy is added last with no multiplication, so reordering these steps changes
        // every hash value.
        return Float.hashCode(speedAccuracy) + result;
    }

    @Override
    public final String toString() {
        return "LocationSpeedDataWatch(positionStatus=" + positionStatus + ", timedelta=" + timedelta + ", latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude + ", positionAccuracy=" + positionAccuracy + ", altitudeAccuracy=" + altitudeAccuracy + ", speed=" + speed + ", speedAccuracy=" + speedAccuracy + ")";
    }
}
