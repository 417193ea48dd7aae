/*
 * Holds one float speedValue reading for an activity at a timestamp, with value equality over all
 * three fields and Parcel support. The CREATOR from ParcelableCreatorDispatcher must read the
 * fields back in the order writeToParcel writes them.
 */
package app.track.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import strings.StringBuilderHelper;
import org.joda.time.DateTime;
import app.watch.ParcelableCreatorDispatcher;
import dl.b_2;

public final class SpeedPoint implements Parcelable {
    public static final Parcelable.Creator<SpeedPoint> CREATOR = new ParcelableCreatorDispatcher(15);
    public final UUID activityId;
    public final float speedValue;
    public final DateTime timestamp;

    /**
     * Takes the speed first and activityId second, while the fields and the parcel put activityId
     * first.
     */
    public SpeedPoint(float speedValue, UUID activityId, DateTime timestamp) {
        b_2.m(activityId, "activityId");
        b_2.m(timestamp, "timestamp");
        this.activityId = activityId;
        this.speedValue = speedValue;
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
        if (!(obj instanceof SpeedPoint)) {
            return false;
        }
        SpeedPoint speedPoint = (SpeedPoint) obj;
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, unlike ==.
        if (!b_2.e(this.activityId, speedPoint.activityId) || Float.compare(this.speedValue, speedPoint.speedValue) != 0 || !b_2.e(this.timestamp, speedPoint.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The timestamp's hash is added to StringBuilderHelper.mix of speedValue with activityId's
        // hash times 31.
        return this.timestamp.hashCode() + StringBuilderHelper.mix(this.speedValue, this.activityId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SpeedPoint(activityId=" + this.activityId + ", speedValue=" + this.speedValue + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b_2.m(parcel, "out");
        parcel.writeSerializable(this.activityId);
        // A float is written here, so the reader must call readFloat between the two serializable
        // reads.
        parcel.writeFloat(this.speedValue);
        parcel.writeSerializable(this.timestamp);
    }
}
