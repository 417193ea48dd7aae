/*
 * Holds one user's favourite-team entry as an immutable value: a non-null UUID key, the user's int
 * id, an optional team id and a long timestamp. Equality, hashing and the text form all cover the
 * same four fields, so two entries count as the same key in sets and maps only when every field
 * matches.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import hashing.HashCombiner;

public final class FavoriteTeamEntity {
    public final UUID id;
    public final String teamId;
    public final long timestamp;
    public final int userId;

    public FavoriteTeamEntity(final UUID id, final int userId, final String teamId, final long timestamp) {
        // Only id is null-checked; teamId may be null, and both equals and hashCode handle that.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.userId = userId;
        this.teamId = teamId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteTeamEntity)) {
            return false;
        }
        final FavoriteTeamEntity favoriteTeamEntity = (FavoriteTeamEntity)o;
        return Intrinsics.areEqual(this.id, favoriteTeamEntity.id) && this.userId == favoriteTeamEntity.userId && Intrinsics.areEqual(this.teamId, favoriteTeamEntity.teamId) && this.timestamp == favoriteTeamEntity.timestamp;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final int n = HashCombiner.combineInt(this.userId, hashCode * 31, 31);
        final String teamId = this.teamId;
        int hashCode2;
        // A null teamId contributes 0, in step with equals treating two null team ids as equal.
        if (teamId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = teamId.hashCode();
        }
        // Fields are folded in the order id, userId, teamId, timestamp, the same order equals
        // checks them; a field added to one must be added to the other.
        return Long.hashCode(this.timestamp) + (n + hashCode2) * 31;
    }

    @Override
    public final String toString() {
        return "FavoriteTeamEntity(id=" + this.id + ", userId=" + this.userId + ", teamId=" + this.teamId + ", timestamp=" + this.timestamp + ")";
    }
}
