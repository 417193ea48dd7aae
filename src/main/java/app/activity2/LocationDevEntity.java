/*
 * Holds one position reported for a watch, keyed by a watchId string rather than an activity id,
 * with value equality over its four fields.
 */
package app.activity2;

import activitydetail.FragmentHelpers;
import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDevEntity {

    public final double latitude;
    public final double longitude;
    public final DateTime timestamp;
    public final String watchId;

    /**
     * Only watchId is null-checked; timestamp is stored as given.
     */
    public LocationDevEntity(DateTime timestamp, double latitude, double longitude, String watchId) {
        Intrinsics.checkNotNullParameter(watchId, "watchId");
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.watchId = watchId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationDevEntity)) {
            return false;
        }
        LocationDevEntity locationDevEntity = (LocationDevEntity) other;
        // Latitude and longitude use Double.compare, so NaN matches NaN but 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.timestamp, locationDevEntity.timestamp) || Double.compare(this.latitude, locationDevEntity.latitude) != 0 || Double.compare(this.longitude, locationDevEntity.longitude) != 0 || !Intrinsics.areEqual(this.watchId, locationDevEntity.watchId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // timestamp.hashCode() is called directly, so hashing needs a non-null timestamp even
        // though the constructor does not require one.
        int result = this.timestamp.hashCode() * 31;
        result = FragmentHelpers.mixDoubleHash(this.latitude, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.longitude, result, 31);
        // watchId is added last, without a further multiply by 31.
        return this.watchId.hashCode() + result;
    }

    public String toString() {
        return "LocationDevEntity(timestamp=" + this.timestamp + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", watchId=" + this.watchId + ")";
    }
}
