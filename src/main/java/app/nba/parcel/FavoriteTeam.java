/*
 * Holds an immutable record of a non-null UUID, an integer user id, an optional team id string and
 * a long timestamp, compared field by field and flattened into an Android Parcel. Reading back is
 * handled by a shared creator.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import hashing.HashCombiner;
import app.parcel.DomainParcelCreator;

import java.util.UUID;

public final class FavoriteTeam implements Parcelable {
    /**
     * Whatever this creator reads must follow the field order that writeToParcel uses.
     */
    public static final Parcelable.Creator<FavoriteTeam> CREATOR = new DomainParcelCreator(10);
    public final UUID id;
    public final int userId;
    public final String teamId;
    public final long timestamp;

    public FavoriteTeam(UUID id, int userId, String teamId, long timestamp) {
        // Only id is checked, because equals calls id.equals directly. A null teamId is allowed
        // and is compared with Objects.equals.
        Checks.checkNotNull(id, "id");
        this.id = id;
        this.userId = userId;
        this.teamId = teamId;
        this.timestamp = timestamp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteTeam)) {
            return false;
        }
        FavoriteTeam team = (FavoriteTeam) other;
        // All four fields must match, so records with the same id but different timestamps are
        // unequal.
        return this.id.equals(team.id) && this.userId == team.userId
                && java.util.Objects.equals(this.teamId, team.teamId) && this.timestamp == team.timestamp;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return java.util.Objects.hash(this.id, this.userId, this.teamId, this.timestamp);
    }

    /** Written in declaration order: id, userId, teamId (may be null), timestamp. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The UUID is written through Java serialization as a Serializable object.
        parcel.writeSerializable(this.id);
        parcel.writeInt(this.userId);
        parcel.writeString(this.teamId);
        parcel.writeLong(this.timestamp);
    }
}
