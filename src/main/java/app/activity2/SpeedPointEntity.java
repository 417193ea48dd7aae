/*
 * Holds one speed value of an activity at a timestamp, laid out like the heart-rate point but with
 * a float value.
 */
package app.activity2;

import activitydetail.FragmentHelpers;
import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class SpeedPointEntity {

    public final UUID activityId;
    public final float speedValue;
    public final DateTime timestamp;

    /**
     * Argument order is value, activity id, timestamp; only activityId is null-checked, so
     * timestamp may be null.
     */
    public SpeedPointEntity(float speedValue, UUID activityId, DateTime timestamp) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        this.activityId = activityId;
        this.timestamp = timestamp;
        this.speedValue = speedValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedPointEntity)) {
            return false;
        }
        SpeedPointEntity speedPointEntity = (SpeedPointEntity) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, matching the
        // bit-based Float.hashCode below.
        if (!Intrinsics.areEqual(this.activityId, speedPointEntity.activityId) || !Intrinsics.areEqual(this.timestamp, speedPointEntity.timestamp) || Float.compare(this.speedValue, speedPointEntity.speedValue) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.activityId.hashCode() * 31;
        // Folds activityId and timestamp as 31-weighted terms, then adds the float's hash, which
        // Float.hashCode takes from its bit pattern.
        return Float.hashCode(this.speedValue) + FragmentHelpers.mixObjectHash(this.timestamp, result, 31);
    }

    public String toString() {
        return "SpeedPointEntity(activityId=" + this.activityId + ", timestamp=" + this.timestamp + ", speedValue=" + this.speedValue + ")";
    }
}
