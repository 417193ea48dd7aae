/*
 * Immutable value record that ties a change, by its UUID, to a destination watch serial and a
 * broadcast status, with an optional Integer id. Equality and hashing cover all four fields, and
 * toString lists them in declaration order.
 */
package app.changes;

import activitydetail.FragmentHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class BroadcastEntity {
    public final Integer         id;
    public final UUID            changeId;
    public final String          destinationWatchSN;
    public final String          broadcastStatus;

    /**
     * changeId and broadcastStatus must be non-null and are checked here; id and
     * destinationWatchSN may be null.
     */
    public BroadcastEntity(Integer id, UUID changeId, String destinationWatchSN, String broadcastStatus) {
        Intrinsics.checkNotNullParameter(changeId, "changeId");
        Intrinsics.checkNotNullParameter(broadcastStatus, "broadcastStatus");
        this.id                 = id;
        this.changeId           = changeId;
        this.destinationWatchSN = destinationWatchSN;
        this.broadcastStatus    = broadcastStatus;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadcastEntity)) {
            return false;
        }
        BroadcastEntity that      = (BroadcastEntity) other;
        Integer         thisId    = this.id;
        Integer         thatId    = that.id;
        // Intrinsics.areEqual treats two nulls as equal, so entities whose ids are both null still
        // compare equal when the other fields match.
        if (!Intrinsics.areEqual(thisId, thatId)) {
            return false;
        }
        UUID       thisChangeId     = this.changeId;
        UUID       thatChangeId     = that.changeId;
        if (!Intrinsics.areEqual(thisChangeId, thatChangeId)) {
            return false;
        }
        String     thisDestWatch    = this.destinationWatchSN;
        String     thatDestWatch    = that.destinationWatchSN;
        if (!Intrinsics.areEqual(thisDestWatch, thatDestWatch)) {
            return false;
        }
        String thisStatus = this.broadcastStatus;
        String thatStatus =  that.broadcastStatus;
        if (!Intrinsics.areEqual(thisStatus, thatStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer hashID  = this.id;
        // A null id contributes 0; with id 2 the running value is 62 before changeId is folded in.
        int     result  = (hashID != null ? hashID.hashCode() : 0) * 31;

        result          = FragmentHelpers.hashUuid(this.changeId, result, 31);

        String  hashWatch    = this.destinationWatchSN;
        // A null serial adds 0, and the total is then multiplied by 31 before the status hash is
        // added.
        result      = result + (hashWatch != null ? hashWatch.hashCode() : 0);
        result      = result * 31;

        String hashStatus = this.broadcastStatus;
        // The status hash is added without a further multiply. broadcastStatus cannot be null
        // after the constructor check, so no null guard is needed here.
        result = hashStatus.hashCode () + result;
        return result;

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BroadcastEntity(id=");
        builder.append(id);
        builder.append(", changeId=");
        builder.append(changeId);
        builder.append(", destinationWatchSN=");
        builder.append(destinationWatchSN);
        builder.append(", broadcastStatus=");
        builder.append(broadcastStatus);
        builder.append(")");
        String result = builder.toString();
        return result;

    }
}
