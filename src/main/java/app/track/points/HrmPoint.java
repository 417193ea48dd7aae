/*
 * Holds one integer hrmValue reading for an activity at a timestamp, with value equality over all
 * three fields and Parcel support. The CREATOR from ParcelableCreatorDispatcher must read the
 * fields back in the order writeToParcel writes them.
 */
package app.track.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import hashing.HashCombiner;
import org.joda.time.DateTime;
import app.watch.ParcelableCreatorDispatcher;
import dl.b_2;

public final class HrmPoint implements Parcelable {
    public static final Parcelable.Creator<HrmPoint> CREATOR = new ParcelableCreatorDispatcher(14);
    public final UUID activityId;
    public final int hrmValue;
    public final DateTime timestamp;

    /**
     * Argument order is value, activityId, timestamp, unlike the field and parcel order, which put
     * activityId first.
     */
    public HrmPoint(int hrmValue, UUID activityId, DateTime timestamp) {
        b_2.m(activityId, "activityId");
        b_2.m(timestamp, "timestamp");
        this.activityId = activityId;
        this.hrmValue = hrmValue;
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
        if (!(obj instanceof HrmPoint)) {
            return false;
        }
        HrmPoint hrmPoint = (HrmPoint) obj;
        if (!b_2.e(this.activityId, hrmPoint.activityId) || this.hrmValue != hrmPoint.hrmValue || !b_2.e(this.timestamp, hrmPoint.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The timestamp's hash is added to HashCombiner.mix of hrmValue with activityId's hash
        // times 31.
        return this.timestamp.hashCode() + HashCombiner.mix(this.hrmValue, this.activityId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "HrmPoint(activityId=" + this.activityId + ", hrmValue=" + this.hrmValue + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b_2.m(parcel, "out");
        // The order here is activityId, hrmValue, timestamp; changing it breaks reading parcels
        // back.
        parcel.writeSerializable(this.activityId);
        parcel.writeInt(this.hrmValue);
        parcel.writeSerializable(this.timestamp);
    }
}
