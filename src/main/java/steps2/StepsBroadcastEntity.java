/*
 * Value type recording the broadcast of one steps change to one destination watch. It holds an
 * optional row id, the change's UUID, the target watch serial and a status string. equals,
 * hashCode and toString each cover all four fields in declaration order, in the manner of a Kotlin
 * data class.
 */
package steps2;

import dl.b_2;

import activitydetail.FragmentHelpers;

import java.util.UUID;

import hashing.HashCombiner;
public final class StepsBroadcastEntity {
    /**
     * hashCode treats a null entityId or destinationWatchSN as 0 but calls
     * broadcastStatus.hashCode directly, so broadcastStatus must not be null.
     */
    public final Integer entityId;

    public final UUID stepsChangeId;

    public final String destinationWatchSN;

    public final String broadcastStatus;

    public StepsBroadcastEntity(Integer entityId, UUID stepsChangeId, String destinationWatchSN, String broadcastStatus) {
        b_2.m(broadcastStatus, "broadcastStatus");
        this.entityId = entityId;
        this.stepsChangeId = stepsChangeId;
        this.destinationWatchSN = destinationWatchSN;
        this.broadcastStatus = broadcastStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsBroadcastEntity)) {
            return false;
        }
        StepsBroadcastEntity stepsBroadcastEntity = (StepsBroadcastEntity) other;
        // Fields are compared in declaration order with b_2.e, returning false at the first
        // difference.
        if (!b_2.e(this.entityId, stepsBroadcastEntity.entityId)) {
            return false;
        }
        if (!b_2.e(this.stepsChangeId, stepsBroadcastEntity.stepsChangeId)) {
            return false;
        }
        if (!b_2.e(this.destinationWatchSN, stepsBroadcastEntity.destinationWatchSN)) {
            return false;
        }
        if (!b_2.e(this.broadcastStatus, stepsBroadcastEntity.broadcastStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.entityId;
        int i = 0;
        // Fields are mixed in order with multiplier 31; for example, entityId 2 gives 62 as the
        // running value handed to FragmentHelpers.addHash for stepsChangeId.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        int m = FragmentHelpers.addHash(this.stepsChangeId, hashCode, 31);
        String str = this.destinationWatchSN;
        if (str != null) {
            i = str.hashCode();
        }
        return this.broadcastStatus.hashCode() + ((m + i) * 31);
    }

    @Override
    public final String toString() {
        Integer num = this.entityId;
        UUID uuid = this.stepsChangeId;
        String str = this.destinationWatchSN;
        String str2 = this.broadcastStatus;
        // entityId is printed under the label id, not entityId.
        StringBuilder sb = new StringBuilder("StepsBroadcastEntity(id=");
        sb.append(num);
        sb.append(", stepsChangeId=");
        sb.append(uuid);
        sb.append(", destinationWatchSN=");
        sb.append(str);
        sb.append(", broadcastStatus=");
        return HashCombiner.appendAndToString(sb, str2, ")");
    }
}
