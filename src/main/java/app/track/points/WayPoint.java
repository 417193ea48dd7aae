/*
 * Holds one location sample for an activity at a timestamp, where latitude, longitude and altitude
 * may each be null. equals compares all five fields, and hashCode treats a null coordinate as 0.
 * writeToParcel puts a presence marker before each coordinate so that nulls survive the round
 * trip. The CREATOR from ParcelableCreatorDispatcher must read the same sequence back.
 */
package app.track.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import org.joda.time.DateTime;
import app.watch.ParcelableCreatorDispatcher;
import dl.b_2;

public final class WayPoint implements Parcelable {
    public static final Parcelable.Creator<WayPoint> CREATOR = new ParcelableCreatorDispatcher(16);
    public final UUID activityId;
    public final Double latitude;
    public final Double longitude;
    public final Double altitude;
    public final DateTime timestamp;

    /**
     * Coordinates come first and activityId fourth, while the parcel writes activityId first.
     */
    public WayPoint(Double latitude, Double longitude, Double altitude, UUID activityId, DateTime timestamp) {
        b_2.m(activityId, "activityId");
        b_2.m(timestamp, "timestamp");
        this.activityId = activityId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.timestamp = timestamp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WayPoint)) {
            return false;
        }
        WayPoint wayPoint = (WayPoint) obj;
        if (!b_2.e(this.activityId, wayPoint.activityId) || !b_2.e(this.latitude, wayPoint.latitude) || !b_2.e(this.longitude, wayPoint.longitude) || !b_2.e(this.altitude, wayPoint.altitude) || !b_2.e(this.timestamp, wayPoint.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int latitudeHash;
        // Fields are folded as (((id*31 + lat)*31 + lon)*31 + alt)*31 + timestamp, with each null
        // coordinate counted as 0. A point with no coordinates hashes to id*31*31*31*31 plus the
        // timestamp's hash.
        int hashCode = this.activityId.hashCode() * 31;
        int longitudeHash;
        Double latitude = this.latitude;
        if (latitude == null) {
            latitudeHash = 0;
        } else {
            latitudeHash = latitude.hashCode();
        }
        int withLatitude = 31 * (hashCode + latitudeHash);
        Double longitude = this.longitude;
        if (longitude == null) {
            longitudeHash = 0;
        } else {
            longitudeHash = longitude.hashCode();
        }
        int withLongitude = (withLatitude + longitudeHash) * 31;
        Double altitude = this.altitude;
        int altitudeHash = 0;
        if (altitude != null) {
            altitudeHash = altitude.hashCode();
        }
        return this.timestamp.hashCode() + ((withLongitude + altitudeHash) * 31);
    }

    @Override
    public final String toString() {
        return "WayPoint(activityId=" + this.activityId + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b_2.m(parcel, "out");
        // activityId goes first as a Serializable, ahead of the coordinate slots.
        parcel.writeSerializable(this.activityId);
        Double latitude = this.latitude;
        // Each coordinate is an int marker: 0 for null, or 1 followed by the double. For latitude
        // 47.5, no longitude and altitude 300, the middle of the parcel is 1, 47.5, 0, 1, 300.0.
        if (latitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(latitude.doubleValue());
        }
        Double longitude = this.longitude;
        if (longitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(longitude.doubleValue());
        }
        Double altitude = this.altitude;
        if (altitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(altitude.doubleValue());
        }
        // The timestamp goes last, after the three coordinate slots, so the reader must consume
        // every marker first.
        parcel.writeSerializable(this.timestamp);
    }
}
