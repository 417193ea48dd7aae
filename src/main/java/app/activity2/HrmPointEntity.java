/*
 * Holds one heart-rate value of an activity at a timestamp, with value equality over all three
 * fields.
 */
package app.activity2;

import activitydetail.FragmentHelpers;
import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class HrmPointEntity {

    public final UUID activityId;
    public final int hrmValue;
    public final DateTime timestamp;

    /**
     * Arguments come as value, activity id, timestamp, unlike the field order; only activityId is
     * null-checked, so timestamp may be null.
     */
    public HrmPointEntity(int hrmValue, UUID activityId, DateTime timestamp) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        this.activityId = activityId;
        this.timestamp = timestamp;
        this.hrmValue = hrmValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HrmPointEntity)) {
            return false;
        }
        HrmPointEntity hrmPointEntity = (HrmPointEntity) obj;
        // Two points are equal only if activity, timestamp and value all match; two null
        // timestamps count as equal.
        if (!Intrinsics.areEqual(this.activityId, hrmPointEntity.activityId) || !Intrinsics.areEqual(this.timestamp, hrmPointEntity.timestamp) || this.hrmValue != hrmPointEntity.hrmValue) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.activityId.hashCode() * 31;
        // Hashes activityId, folds in timestamp through the helper, then adds hrmValue, whose
        // Integer.hashCode is the value itself.
        return Integer.hashCode(this.hrmValue) + FragmentHelpers.mixObjectHash(this.timestamp, result, 31);
    }

    public String toString() {
        return "HrmPointEntity(activityId=" + this.activityId + ", timestamp=" + this.timestamp + ", hrmValue=" + this.hrmValue + ")";
    }
}
