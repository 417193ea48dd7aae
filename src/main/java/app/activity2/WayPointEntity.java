/*
 * Holds one track point of an activity: a required timestamp plus latitude, longitude and
 * altitude, each a boxed Double that may be null. Equality and hashing cover all five fields, with
 * absent coordinates handled as null.
 */
package app.activity2;

import activitydetail.FragmentHelpers;
import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class WayPointEntity {

    public final UUID activityId;
    /**
     * May be null, like latitude and longitude; the constructor stores all three as given.
     */
    public final Double altitude;
    public final Double latitude;
    public final Double longitude;
    public final DateTime timestamp;

    /**
     * Unlike the other point types, timestamp is null-checked here along with activityId.
     */
    public WayPointEntity(Double latitude, Double longitude, Double altitude, UUID activityId, DateTime timestamp) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.activityId = activityId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WayPointEntity)) {
            return false;
        }
        WayPointEntity wayPointEntity = (WayPointEntity) obj;
        // Coordinates go through Intrinsics.areEqual, so null equals null, and Double.equals
        // compares bit patterns: NaN matches NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.activityId, wayPointEntity.activityId) || !Intrinsics.areEqual(this.timestamp, wayPointEntity.timestamp) || !Intrinsics.areEqual(this.latitude, wayPointEntity.latitude) || !Intrinsics.areEqual(this.longitude, wayPointEntity.longitude) || !Intrinsics.areEqual(this.altitude, wayPointEntity.altitude)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from activityId times 31 and folds timestamp in through the helper.
        int result = FragmentHelpers.mixObjectHash(this.timestamp, this.activityId.hashCode() * 31, 31);
        Double latitude = this.latitude;
        // Each null coordinate adds 0 before the multiply, and altitude, added last, is not
        // multiplied; with all three null the hash is the running result times 961.
        int withLatitude = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int withLongitude = (withLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Double altitude = this.altitude;
        return withLongitude + (altitude != null ? altitude.hashCode() : 0);
    }

    public String toString() {
        return "WayPointEntity(activityId=" + this.activityId + ", timestamp=" + this.timestamp + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ")";
    }
}
