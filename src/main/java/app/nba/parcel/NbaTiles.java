/*
 * Bundles a required season with an optional team information record and two optional games, and
 * passes them between Android components as a Parcelable. The constructors fill defaults through a
 * bit mask. equals and hashCode compare all four fields. writeToParcel writes the fields in a
 * fixed order with a presence flag before each nullable one, and TypedParcelCreator case 0 reads
 * them back in that same order.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NbaTiles implements Parcelable {
    /**
     * Index 0 sends the shared creator into its NbaTiles branch, so this number and that branch
     * must stay paired or unparcelling reads the wrong type.
     */
    public static final Parcelable.Creator<NbaTiles> CREATOR = new TypedParcelCreator(0);
    public final NbaSeason currentSeason;
    public final NbaTeamInformation favTeamInformation;
    public final NbaGame lastGame;
    public final NbaGame nextGame;

    /**
     * currentSeason is the only argument checked for null. hashCode and writeToParcel dereference
     * it directly, so the other three may be null but this one may not.
     */
    public NbaTiles(NbaSeason currentSeason, NbaTeamInformation nbaTeamInformation, NbaGame nbaGame, NbaGame nbaGame2) {
        Intrinsics.checkNotNullParameter(currentSeason, "currentSeason");
        this.currentSeason = currentSeason;
        this.favTeamInformation = nbaTeamInformation;
        this.lastGame = nbaGame;
        this.nextGame = nbaGame2;
    }

    /** Empty tiles: a fresh season, no favourite team and no games. */
    public NbaTiles() {
        this(null, null, 15);
    }

    /**
     * Bit 1 of i replaces nbaSeason with new NbaSeason(null, 15), and bit 4 drops nbaGame, which
     * would otherwise become lastGame. The favourite team and next game are always null here. With
     * i = 15 both bits are set and both arguments are ignored; with i = 0 both are kept.
     */
    public NbaTiles(NbaSeason nbaSeason, NbaGame nbaGame, int i) {
        this((i & 1) != 0 ? new NbaSeason(null, 15) : nbaSeason, null, (i & 4) != 0 ? null : nbaGame, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaTiles)) {
            return false;
        }
        NbaTiles nbaTiles = (NbaTiles) obj;
        if (!Intrinsics.areEqual(this.currentSeason, nbaTiles.currentSeason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favTeamInformation, nbaTiles.favTeamInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastGame, nbaTiles.lastGame)) {
            return false;
        }
        return Intrinsics.areEqual(this.nextGame, nbaTiles.nextGame);
    }

    public final int hashCode() {
        // A 31-multiplier chain runs over the four fields in declaration order. The season is
        // always hashed, and each null optional field contributes 0 before the next multiply.
        int hashCode = this.currentSeason.hashCode() * 31;
        NbaTeamInformation nbaTeamInformation = this.favTeamInformation;
        int hashCode2 = (hashCode + (nbaTeamInformation == null ? 0 : nbaTeamInformation.hashCode())) * 31;
        NbaGame nbaGame = this.lastGame;
        int hashCode3 = (hashCode2 + (nbaGame == null ? 0 : nbaGame.hashCode())) * 31;
        NbaGame nbaGame2 = this.nextGame;
        return hashCode3 + (nbaGame2 != null ? nbaGame2.hashCode() : 0);
    }

    public final String toString() {
        return "NbaTiles(currentSeason=" + this.currentSeason + ", favTeamInformation=" + this.favTeamInformation + ", lastGame=" + this.lastGame + ", nextGame=" + this.nextGame + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The season goes first and without a flag because the constructor guarantees it is
        // non-null.
        this.currentSeason.writeToParcel(out, i);
        NbaTeamInformation nbaTeamInformation = this.favTeamInformation;
        // Each optional field is preceded by 1 when present or 0 when absent, and the reader
        // checks that int before calling the field's creator. The flags and the order of these
        // three blocks must stay in step with TypedParcelCreator case 0.
        if (nbaTeamInformation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            nbaTeamInformation.writeToParcel(out, i);
        }
        NbaGame nbaGame = this.lastGame;
        if (nbaGame == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            nbaGame.writeToParcel(out, i);
        }
        NbaGame nbaGame2 = this.nextGame;
        if (nbaGame2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            nbaGame2.writeToParcel(out, i);
        }
    }
}
