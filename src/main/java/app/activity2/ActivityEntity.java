/*
 * Holds one stored activity record: identity (id, rev, userId), start and end times, totals and
 * averages, three restore flags, a completion flag and the watch's type and serial number.
 * Instances come from the full constructor, from the masked constructor that fills defaults, or
 * from copy$default, which merges an existing entity with new values by bit mask. equals, hashCode
 * and toString all cover the same 29 fields in constructor order. toWatchDomainModel hands the
 * stored values to the ActivitySummary the screens use. Every field is final except
 * isWatchComplete.
 */
package app.activity2;

import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

import activitydetail.FragmentHelpers;
import org.joda.time.DateTime;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class ActivityEntity {
    public final double activeDistance;
    public final ActivityType activityType;
    public final double altitudeGain;
    public final double altitudeLoss;
    public final String description;
    public final int duration;
    public final double endAltitude;
    /**
     * May be null: the constructor does not check it, hashCode counts it as 0 when null, and
     * toWatchDomainModel passes it through as is.
     */
    public final DateTime endT1;
    public final double energyBurned;
    public final double hrmAverage;
    public final UUID id;
    public final boolean isHrmRestored;
    public final boolean isSpeedRestored;
    /**
     * The only non-final field; equals and hashCode both read it, so changing it while the entity
     * is held in a hash-based set or used as a map key breaks later lookups.
     */
    public boolean isWatchComplete;
    public final boolean isWayPointsRestored;
    public final DateTime lastAccessDate;
    public final double meanVerticalSpeedAscent;
    public final double meanVerticalSpeedDescent;
    public final String name;
    public final int numberWatchDatapoint;
    /**
     * May be null; the masked constructor always passes null, and copy$default keeps the entity's
     * value only when (mask & 2) is non-zero.
     */
    public final String rev;
    public final double speedAverage;
    public final DateTime start;
    public final double startAltitude;
    public final DateTime startT1;
    public final int steps;
    public final int userId;
    public final WatchTypeModel watchType;
    public final String watchSerialNumber;

    /**
     * Throws at once if any of the nine checked references is null; rev and endT1 are left
     * unchecked, so they are the only reference fields that may be null. Every argument is then
     * stored unchanged.
     */
    public ActivityEntity(UUID id, String rev, int userId, ActivityType activityType, WatchTypeModel watchType, DateTime start, DateTime startT1, DateTime endT1, int duration, int steps, double energyBurned, double startAltitude, String name, String description, double activeDistance, double altitudeGain, double altitudeLoss, double endAltitude, double meanVerticalSpeedAscent, double meanVerticalSpeedDescent, double speedAverage, double hrmAverage, boolean isWayPointsRestored, boolean isSpeedRestored, boolean isHrmRestored, boolean isWatchComplete, int numberWatchDatapoint, String watchSerialNumber, DateTime lastAccessDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        Intrinsics.checkNotNullParameter(watchType, "watchType");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(startT1, "startT1");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(watchSerialNumber, "watchSerialNumber");
        Intrinsics.checkNotNullParameter(lastAccessDate, "lastAccessDate");
        this.id = id;
        this.rev = rev;
        this.userId = userId;
        this.activityType = activityType;
        this.watchType = watchType;
        this.start = start;
        this.startT1 = startT1;
        this.endT1 = endT1;
        this.duration = duration;
        this.steps = steps;
        this.energyBurned = energyBurned;
        this.startAltitude = startAltitude;
        this.name = name;
        this.description = description;
        this.activeDistance = activeDistance;
        this.altitudeGain = altitudeGain;
        this.altitudeLoss = altitudeLoss;
        this.endAltitude = endAltitude;
        this.meanVerticalSpeedAscent = meanVerticalSpeedAscent;
        this.meanVerticalSpeedDescent = meanVerticalSpeedDescent;
        this.speedAverage = speedAverage;
        this.hrmAverage = hrmAverage;
        this.isWayPointsRestored = isWayPointsRestored;
        this.isSpeedRestored = isSpeedRestored;
        this.isHrmRestored = isHrmRestored;
        this.isWatchComplete = isWatchComplete;
        this.numberWatchDatapoint = numberWatchDatapoint;
        this.watchSerialNumber = watchSerialNumber;
        this.lastAccessDate = lastAccessDate;
    }

    // Set bits of defaultsMask replace the matching arguments with their defaults (new id, false flags).
    public ActivityEntity(UUID id, int userId, ActivityType activityType, WatchTypeModel watchType, DateTime start, DateTime startT1, DateTime endT1, int duration, int steps, double energyBurned, double startAltitude, String name, String description, double activeDistance, double altitudeGain, double altitudeLoss, double endAltitude, double meanVerticalSpeedAscent, double meanVerticalSpeedDescent, double speedAverage, double hrmAverage, boolean isWayPointsRestored, boolean isSpeedRestored, boolean isHrmRestored, boolean isWatchComplete, int numberWatchDatapoint, String watchSerialNumber, DateTime lastAccessDate, int defaultsMask) {
        // Bit i of defaultsMask matches parameter i of the full constructor, counting id as 0 and
        // rev as 1: bit 0 (value 1) swaps id for a random UUID, and bits 22 to 25 (4194304 to
        // 33554432) force the three restore flags and isWatchComplete to false. All other bits are
        // ignored, and rev is null whatever the mask. Example: 29360130 is 2 + 4194304 + 8388608 +
        // 16777216, so id is kept, the three restore flags become false and isWatchComplete is
        // taken as given.
        this((defaultsMask & 1) != 0 ? UUID.randomUUID() : id, null, userId, activityType, watchType, start, startT1, endT1, duration, steps, energyBurned, startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss, endAltitude, meanVerticalSpeedAscent, meanVerticalSpeedDescent, speedAverage, hrmAverage, (defaultsMask & 4194304) != 0 ? false : isWayPointsRestored, (defaultsMask & 8388608) != 0 ? false : isSpeedRestored, (defaultsMask & 16777216) != 0 ? false : isHrmRestored, (defaultsMask & 33554432) != 0 ? false : isWatchComplete, numberWatchDatapoint, watchSerialNumber, lastAccessDate);
    }

    // Set bits of mask keep the entity's own value for the matching field.
    public static ActivityEntity copy$default(ActivityEntity entity, UUID id, String name, String description, boolean isWayPointsRestored, boolean isSpeedRestored, boolean isHrmRestored, boolean isWatchComplete, int mask) {
        // Only id, name, description and the four flags have arguments; every other field falls
        // back to null, 0 or 0.0 when its bit is clear. Callers must therefore set the bits for
        // activityType (8), watchType (16), start (32), startT1 (64), watchSerialNumber
        // (134217728) and lastAccessDate (268435456), or the null checks below throw. Example: a
        // mask with all bits 0 to 28 set except 4096 copies the entity with only the name
        // replaced.
        boolean newWayPointsRestored;
        boolean speedRestoredValue;
        UUID newId = (mask & 1) != 0 ? entity.id : id;
        // rev has no argument, so a clear bit 2 yields a copy with a null rev.
        String newRev = (mask & 2) != 0 ? entity.rev : null;
        int newUserId = (mask & 4) != 0 ? entity.userId : 0;
        ActivityType newActivityType = (mask & 8) != 0 ? entity.activityType : null;
        WatchTypeModel newWatchType = (mask & 16) != 0 ? entity.watchType : null;
        DateTime newStart = (mask & 32) != 0 ? entity.start : null;
        DateTime newStartT1 = (mask & 64) != 0 ? entity.startT1 : null;
        DateTime newEndT1 = (mask & 128) != 0 ? entity.endT1 : null;
        int newDuration = (mask & 256) != 0 ? entity.duration : 0;
        int newSteps = (mask & 512) != 0 ? entity.steps : 0;
        double newEnergyBurned = (mask & 1024) != 0 ? entity.energyBurned : 0.0d;
        double newStartAltitude = (mask & 2048) != 0 ? entity.startAltitude : 0.0d;
        String newName = (mask & 4096) != 0 ? entity.name : name;
        String newDescription = (mask & 8192) != 0 ? entity.description : description;
        double newActiveDistance = (mask & 16384) != 0 ? entity.activeDistance : 0.0d;
        double newAltitudeGain = (32768 & mask) != 0 ? entity.altitudeGain : 0.0d;
        double newAltitudeLoss = (65536 & mask) != 0 ? entity.altitudeLoss : 0.0d;
        double newEndAltitude = (131072 & mask) != 0 ? entity.endAltitude : 0.0d;
        double newMeanVerticalSpeedAscent = (262144 & mask) != 0 ? entity.meanVerticalSpeedAscent : 0.0d;
        double newMeanVerticalSpeedDescent = (524288 & mask) != 0 ? entity.meanVerticalSpeedDescent : 0.0d;
        double newSpeedAverage = (1048576 & mask) != 0 ? entity.speedAverage : 0.0d;
        double newHrmAverage = (2097152 & mask) != 0 ? entity.hrmAverage : 0.0d;
        boolean wayPointsRestoredValue = (4194304 & mask) != 0 ? entity.isWayPointsRestored : isWayPointsRestored;
        // Both branches set the same way-points flag; only the source of the speed flag depends on
        // bit 8388608.
        if ((8388608 & mask) != 0) {
            newWayPointsRestored = wayPointsRestoredValue;
            speedRestoredValue = entity.isSpeedRestored;
        } else {
            newWayPointsRestored = wayPointsRestoredValue;
            speedRestoredValue = isSpeedRestored;
        }
        boolean newSpeedRestored = speedRestoredValue;
        boolean newHrmRestored = (mask & 16777216) != 0 ? entity.isHrmRestored : isHrmRestored;
        boolean newWatchComplete = (mask & 33554432) != 0 ? entity.isWatchComplete : isWatchComplete;
        int newNumberWatchDatapoint = (67108864 & mask) != 0 ? entity.numberWatchDatapoint : 0;
        String newWatchSerialNumber = (mask & 134217728) != 0 ? entity.watchSerialNumber : null;
        DateTime newLastAccessDate = (mask & 268435456) != 0 ? entity.lastAccessDate : null;
        // These checks run on the merged values before construction, so a clear bit for a required
        // field throws here and names that field.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newActivityType, "activityType");
        Intrinsics.checkNotNullParameter(newWatchType, "watchType");
        Intrinsics.checkNotNullParameter(newStart, "start");
        Intrinsics.checkNotNullParameter(newStartT1, "startT1");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        Intrinsics.checkNotNullParameter(newWatchSerialNumber, "watchSerialNumber");
        Intrinsics.checkNotNullParameter(newLastAccessDate, "lastAccessDate");
        // Values go in the full constructor's order, and each field's mask bit equals its position
        // there, so a new field must keep that order here, in the masked constructor and in the
        // mask values callers pass.
        return new ActivityEntity(newId, newRev, newUserId, newActivityType, newWatchType, newStart, newStartT1, newEndT1, newDuration, newSteps, newEnergyBurned, newStartAltitude, newName, newDescription, newActiveDistance, newAltitudeGain, newAltitudeLoss, newEndAltitude, newMeanVerticalSpeedAscent, newMeanVerticalSpeedDescent, newSpeedAverage, newHrmAverage, newWayPointsRestored, newSpeedRestored, newHrmRestored, newWatchComplete, newNumberWatchDatapoint, newWatchSerialNumber, newLastAccessDate);
    }

    /**
     * Compares all 29 fields and stops at the first difference. Object fields go through
     * Intrinsics.areEqual, which treats two nulls as equal, so null rev or endT1 on both sides
     * match; activityType and watchType are compared by reference; doubles use Double.compare, so
     * NaN equals NaN while 0.0 and -0.0 differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityEntity)) {
            return false;
        }
        ActivityEntity activityEntity = (ActivityEntity) obj;
        if (!Intrinsics.areEqual(this.id, activityEntity.id) || !Intrinsics.areEqual(this.rev, activityEntity.rev) || this.userId != activityEntity.userId || this.activityType != activityEntity.activityType || this.watchType != activityEntity.watchType || !Intrinsics.areEqual(this.start, activityEntity.start) || !Intrinsics.areEqual(this.startT1, activityEntity.startT1) || !Intrinsics.areEqual(this.endT1, activityEntity.endT1) || this.duration != activityEntity.duration || this.steps != activityEntity.steps || Double.compare(this.energyBurned, activityEntity.energyBurned) != 0 || Double.compare(this.startAltitude, activityEntity.startAltitude) != 0 || !Intrinsics.areEqual(this.name, activityEntity.name) || !Intrinsics.areEqual(this.description, activityEntity.description) || Double.compare(this.activeDistance, activityEntity.activeDistance) != 0 || Double.compare(this.altitudeGain, activityEntity.altitudeGain) != 0 || Double.compare(this.altitudeLoss, activityEntity.altitudeLoss) != 0 || Double.compare(this.endAltitude, activityEntity.endAltitude) != 0 || Double.compare(this.meanVerticalSpeedAscent, activityEntity.meanVerticalSpeedAscent) != 0 || Double.compare(this.meanVerticalSpeedDescent, activityEntity.meanVerticalSpeedDescent) != 0 || Double.compare(this.speedAverage, activityEntity.speedAverage) != 0 || Double.compare(this.hrmAverage, activityEntity.hrmAverage) != 0 || this.isWayPointsRestored != activityEntity.isWayPointsRestored || this.isSpeedRestored != activityEntity.isSpeedRestored || this.isHrmRestored != activityEntity.isHrmRestored || this.isWatchComplete != activityEntity.isWatchComplete || this.numberWatchDatapoint != activityEntity.numberWatchDatapoint || !Intrinsics.areEqual(this.watchSerialNumber, activityEntity.watchSerialNumber) || !Intrinsics.areEqual(this.lastAccessDate, activityEntity.lastAccessDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals into a running int, multiplying by 31 after
     * each; the helper calls take the value, the running result and 31. Null rev and endT1 add 0,
     * each boolean adds 1 or 0, and lastAccessDate is added last with no further multiply. Int
     * overflow simply wraps. Any field added to equals must be added here too, so equal entities
     * keep equal hashes.
     */
    public int hashCode() {
        // id, activityType, watchType and lastAccessDate are dereferenced directly, relying on the
        // constructor's null checks.
        int result = this.id.hashCode() * 31;
        String rev = this.rev;
        result = (result + (rev == null ? 0 : rev.hashCode())) * 31;
        result = HashCombiner.mixIntHash(this.userId, result, 31);
        result = (this.activityType.hashCode() + result) * 31;
        result = (this.watchType.hashCode() + result) * 31;
        result = FragmentHelpers.mixObjectHash(this.start, result, 31);
        result = FragmentHelpers.mixObjectHash(this.startT1, result, 31);
        DateTime endT1 = this.endT1;
        result = (result + (endT1 != null ? endT1.hashCode() : 0)) * 31;
        result = HashCombiner.mixIntHash(this.duration, result, 31);
        result = HashCombiner.mixIntHash(this.steps, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.energyBurned, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.startAltitude, result, 31);
        result = HashCombiner.mixStringHash(this.name, result, 31);
        result = HashCombiner.mixStringHash(this.description, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.activeDistance, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.altitudeGain, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.altitudeLoss, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.endAltitude, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.meanVerticalSpeedAscent, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.meanVerticalSpeedDescent, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.speedAverage, result, 31);
        result = FragmentHelpers.mixDoubleHash(this.hrmAverage, result, 31);
        result = (result + (this.isWayPointsRestored ? 1 : 0)) * 31;
        result = (result + (this.isSpeedRestored ? 1 : 0)) * 31;
        result = (result + (this.isHrmRestored ? 1 : 0)) * 31;
        result = (result + (this.isWatchComplete ? 1 : 0)) * 31;
        result = HashCombiner.mixIntHash(this.numberWatchDatapoint, result, 31);
        result = HashCombiner.mixStringHash(this.watchSerialNumber, result, 31);
        return this.lastAccessDate.hashCode() + result;
    }

    /**
     * Lists every field in constructor order; an unset rev or endT1 prints as "null".
     */
    public String toString() {
        return "ActivityEntity(id=" + this.id + ", rev=" + this.rev + ", userId=" + this.userId + ", activityType=" + this.activityType + ", watchType=" + this.watchType + ", start=" + this.start + ", startT1=" + this.startT1 + ", endT1=" + this.endT1 + ", duration=" + this.duration + ", steps=" + this.steps + ", energyBurned=" + this.energyBurned + ", startAltitude=" + this.startAltitude + ", name=" + this.name + ", description=" + this.description + ", activeDistance=" + this.activeDistance + ", altitudeGain=" + this.altitudeGain + ", altitudeLoss=" + this.altitudeLoss + ", endAltitude=" + this.endAltitude + ", meanVerticalSpeedAscent=" + this.meanVerticalSpeedAscent + ", meanVerticalSpeedDescent=" + this.meanVerticalSpeedDescent + ", speedAverage=" + this.speedAverage + ", hrmAverage=" + this.hrmAverage + ", isWayPointsRestored=" + this.isWayPointsRestored + ", isSpeedRestored=" + this.isSpeedRestored + ", isHrmRestored=" + this.isHrmRestored + ", isWatchComplete=" + this.isWatchComplete + ", numberWatchDatapoint=" + this.numberWatchDatapoint + ", watchSerialNumber=" + this.watchSerialNumber + ", lastAccessDate=" + this.lastAccessDate + ")";
    }
    /**
     * The activity as the screens use it. The points are not part of this row: the summary gets
     * empty point lists, and the DAO's points queries fill them where a screen needs them.
     */
    public final app.track.points.ActivitySummary toWatchDomainModel() {
        // watchType is the only value converted on the way; the rest go across as stored, nullable
        // rev and endT1 included.
        return new app.track.points.ActivitySummary(id, rev, userId, activityType, com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt.convert(watchType), start, startT1, endT1, duration, steps, energyBurned, startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss, endAltitude, meanVerticalSpeedAscent, meanVerticalSpeedDescent, hrmAverage, speedAverage, isWayPointsRestored, isSpeedRestored, isHrmRestored, isWatchComplete, numberWatchDatapoint, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, watchSerialNumber, lastAccessDate);
    }
}
