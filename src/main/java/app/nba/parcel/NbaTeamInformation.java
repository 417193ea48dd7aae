/*
 * Immutable summary of one team's conference and division record, ranks and playoff status, keyed
 * by a UUID, with value equality and a Parcel encoding. All ten fields may be null. writeToParcel
 * writes the UUID as a Serializable, then two plain strings, then six Integer fields each behind a
 * 0/1 int marker, then the PlayoffStatus enum by name behind the same kind of marker. The
 * CREATOR's reading side has to follow that order and those types exactly.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;
import com.fenbetia.chronosnba.domain.model.nba.PlayoffStatus;

import java.util.UUID;

public final class NbaTeamInformation implements Parcelable {
    /**
     * Held as a UUID rather than a String id and parcelled with writeSerializable.
     */
    public final UUID teamId;
    public final String alias;
    public final String name;
    public final Integer conferenceWins;
    public final Integer conferenceLosses;
    public final Integer confRank;
    public final Integer divisionWins;
    public final Integer divisionLosses;
    public final Integer divRank;
    public final PlayoffStatus playoffStatus;
    public static final Parcelable.Creator<NbaTeamInformation> CREATOR = new DomainParcelCreator(27);

    /**
     * Stores all ten arguments unchecked; the six Integer parameters sit side by side, so the
     * compiler cannot catch two of them being swapped.
     */
    public NbaTeamInformation(UUID teamId, String alias, String name, Integer conferenceWins, Integer conferenceLosses, Integer confRank, Integer divisionWins, Integer divisionLosses, Integer divRank, PlayoffStatus playoffStatus) {
        this.teamId = teamId;
        this.alias = alias;
        this.name = name;
        this.conferenceWins = conferenceWins;
        this.conferenceLosses = conferenceLosses;
        this.confRank = confRank;
        this.divisionWins = divisionWins;
        this.divisionLosses = divisionLosses;
        this.divRank = divRank;
        this.playoffStatus = playoffStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaTeamInformation)) {
            return false;
        }
        if (!dl.b_2.e(this.teamId, ((NbaTeamInformation) obj).teamId)) {
            return false;
        }
        if (!dl.b_2.e(this.alias, ((NbaTeamInformation) obj).alias)) {
            return false;
        }
        if (!dl.b_2.e(this.name, ((NbaTeamInformation) obj).name)) {
            return false;
        }
        if (!dl.b_2.e(this.conferenceWins, ((NbaTeamInformation) obj).conferenceWins)) {
            return false;
        }
        if (!dl.b_2.e(this.conferenceLosses, ((NbaTeamInformation) obj).conferenceLosses)) {
            return false;
        }
        if (!dl.b_2.e(this.confRank, ((NbaTeamInformation) obj).confRank)) {
            return false;
        }
        if (!dl.b_2.e(this.divisionWins, ((NbaTeamInformation) obj).divisionWins)) {
            return false;
        }
        if (!dl.b_2.e(this.divisionLosses, ((NbaTeamInformation) obj).divisionLosses)) {
            return false;
        }
        if (!dl.b_2.e(this.divRank, ((NbaTeamInformation) obj).divRank)) {
            return false;
        }
        // playoffStatus is an enum, so comparing the constants by identity is enough.
        if (this.playoffStatus != ((NbaTeamInformation) obj).playoffStatus) {
            return false;
        }
        return true;
    }

    /**
     * Folds nine fields as h = (h + fieldHash) * 31 with null counting as 0, and adds
     * playoffStatus last without a multiply, so all-null data hashes to 0. The enum's hash is
     * identity-based, so the same data can hash differently in another process, and hashes mean
     * something only within one run.
     */
    public final int hashCode() {
        int i = 0;
        UUID uuid = this.teamId;
        int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String alias = this.alias;
        hashCode = (hashCode + (alias == null ? 0 : alias.hashCode())) * 31;
        String name = this.name;
        hashCode = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Integer conferenceWins = this.conferenceWins;
        hashCode = (hashCode + (conferenceWins == null ? 0 : conferenceWins.hashCode())) * 31;
        Integer number = this.conferenceLosses;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.confRank;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.divisionWins;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.divisionLosses;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.divRank;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        PlayoffStatus playoffStatus = this.playoffStatus;
        if (playoffStatus != null) {
            i = playoffStatus.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaTeamInformation(teamId=");
        stringBuilder.append(this.teamId);
        stringBuilder.append(", alias=");
        stringBuilder.append(this.alias);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", conferenceWins=");
        stringBuilder.append(this.conferenceWins);
        stringBuilder.append(", conferenceLosses=");
        stringBuilder.append(this.conferenceLosses);
        stringBuilder.append(", confRank=");
        stringBuilder.append(this.confRank);
        stringBuilder.append(", divisionWins=");
        stringBuilder.append(this.divisionWins);
        stringBuilder.append(", divisionLosses=");
        stringBuilder.append(this.divisionLosses);
        stringBuilder.append(", divRank=");
        stringBuilder.append(this.divRank);
        stringBuilder.append(", playoffStatus=");
        stringBuilder.append(this.playoffStatus);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        // writeSerializable records the UUID through Java serialization and accepts null, so no
        // marker precedes it.
        parcel.writeSerializable(this.teamId);
        parcel.writeString(this.alias);
        parcel.writeString(this.name);
        // Each Integer block writes 0 for null, or 1 and then the value, in the order conference
        // wins, losses and rank, then division wins, losses and rank. Example: only conferenceWins
        // = 10 set gives 1, 10, 0, 0, 0, 0, 0.
        Integer number = this.conferenceWins;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        number = this.conferenceLosses;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        number = this.confRank;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        number = this.divisionWins;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        number = this.divisionLosses;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        number = this.divRank;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        // Written by constant name after marker 1, so reordering the enum's constants leaves the
        // encoding unchanged, while renaming one changes what is written.
        PlayoffStatus playoffStatus = this.playoffStatus;
        if (playoffStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(playoffStatus.name());
        }
    }
}
