/*
 * Immutable row of team standings: identity strings plus overall, conference and division records,
 * ranks and scoring averages, any of which may be null. It supports value equality and a Parcel
 * encoding. writeToParcel writes the three strings first, then each of the 13 numeric fields as an
 * int presence marker (0 absent, 1 present) followed, when present, by the value as an int or a
 * float. The reader behind CREATOR must consume the same sequence with the same types, so adding,
 * removing or reordering a field means changing both sides together.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

public final class NbaStandingData implements Parcelable {
    /**
     * Identity fields are written with writeString, which carries null itself, so they need no
     * presence marker.
     */
    public final String teamId;
    public final String name;
    public final String market;
    /**
     * Boxed, so a missing figure stays null and distinct from 0; the parcel keeps that distinction
     * with its marker int.
     */
    public final Integer wins;
    public final Integer losses;
    /**
     * hashCode uses Float.hashCode, which works on the bit pattern, so 0.0f and -0.0f give
     * different hashes.
     */
    public final Float winPct;
    public final Float pointsPerGame;
    public final Float opponentsPointsPerGame;
    public final Integer divRank;
    public final Integer confRank;
    public final Integer conferenceWins;
    public final Integer conferenceLosses;
    public final Float conferenceWinPct;
    public final Integer divisionWins;
    public final Integer divisionLosses;
    public final Float divisionWinPct;
    public static final Parcelable.Creator<NbaStandingData> CREATOR = new DomainParcelCreator(24);

    /**
     * Takes all 16 fields by position with no checks. Eight Integer and five Float parameters
     * share types, so swapping two arguments such as wins and losses compiles and goes unnoticed.
     */
    public NbaStandingData(String teamId, String name, String market, Integer wins, Integer losses, Float winPct, Float pointsPerGame, Float opponentsPointsPerGame, Integer divRank, Integer confRank, Integer conferenceWins, Integer conferenceLosses, Float conferenceWinPct, Integer divisionWins, Integer divisionLosses, Float divisionWinPct) {
        this.teamId = teamId;
        this.name = name;
        this.market = market;
        this.wins = wins;
        this.losses = losses;
        this.winPct = winPct;
        this.pointsPerGame = pointsPerGame;
        this.opponentsPointsPerGame = opponentsPointsPerGame;
        this.divRank = divRank;
        this.confRank = confRank;
        this.conferenceWins = conferenceWins;
        this.conferenceLosses = conferenceLosses;
        this.conferenceWinPct = conferenceWinPct;
        this.divisionWins = divisionWins;
        this.divisionLosses = divisionLosses;
        this.divisionWinPct = divisionWinPct;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. A field
     * added to the class needs a matching check here and in hashCode, or equal objects may hash
     * apart.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaStandingData)) {
            return false;
        }
        if (!dl.b_2.e(this.teamId, ((NbaStandingData) obj).teamId)) {
            return false;
        }
        if (!dl.b_2.e(this.name, ((NbaStandingData) obj).name)) {
            return false;
        }
        if (!dl.b_2.e(this.market, ((NbaStandingData) obj).market)) {
            return false;
        }
        if (!dl.b_2.e(this.wins, ((NbaStandingData) obj).wins)) {
            return false;
        }
        if (!dl.b_2.e(this.losses, ((NbaStandingData) obj).losses)) {
            return false;
        }
        if (!dl.b_2.e(this.winPct, ((NbaStandingData) obj).winPct)) {
            return false;
        }
        if (!dl.b_2.e(this.pointsPerGame, ((NbaStandingData) obj).pointsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.opponentsPointsPerGame, ((NbaStandingData) obj).opponentsPointsPerGame)) {
            return false;
        }
        if (!dl.b_2.e(this.divRank, ((NbaStandingData) obj).divRank)) {
            return false;
        }
        if (!dl.b_2.e(this.confRank, ((NbaStandingData) obj).confRank)) {
            return false;
        }
        if (!dl.b_2.e(this.conferenceWins, ((NbaStandingData) obj).conferenceWins)) {
            return false;
        }
        if (!dl.b_2.e(this.conferenceLosses, ((NbaStandingData) obj).conferenceLosses)) {
            return false;
        }
        if (!dl.b_2.e(this.conferenceWinPct, ((NbaStandingData) obj).conferenceWinPct)) {
            return false;
        }
        if (!dl.b_2.e(this.divisionWins, ((NbaStandingData) obj).divisionWins)) {
            return false;
        }
        if (!dl.b_2.e(this.divisionLosses, ((NbaStandingData) obj).divisionLosses)) {
            return false;
        }
        if (!dl.b_2.e(this.divisionWinPct, ((NbaStandingData) obj).divisionWinPct)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is folded in as h = (h + fieldHash) * 31, with null counted as 0. Example: teamId
     * hashing to 1 with every other field null gives 31^15, which wraps around under int overflow;
     * that is harmless for a hash.
     */
    public final int hashCode() {
        int i = 0;
        String teamId = this.teamId;
        int hashCode = (teamId == null ? 0 : teamId.hashCode()) * 31;
        String name = this.name;
        hashCode = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String market = this.market;
        hashCode = (hashCode + (market == null ? 0 : market.hashCode())) * 31;
        Integer wins = this.wins;
        hashCode = (hashCode + (wins == null ? 0 : wins.hashCode())) * 31;
        Integer number = this.losses;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        Float decimal = this.winPct;
        hashCode = (hashCode + (decimal == null ? 0 : decimal.hashCode())) * 31;
        decimal = this.pointsPerGame;
        hashCode = (hashCode + (decimal == null ? 0 : decimal.hashCode())) * 31;
        decimal = this.opponentsPointsPerGame;
        hashCode = (hashCode + (decimal == null ? 0 : decimal.hashCode())) * 31;
        number = this.divRank;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.confRank;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.conferenceWins;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.conferenceLosses;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        decimal = this.conferenceWinPct;
        hashCode = (hashCode + (decimal == null ? 0 : decimal.hashCode())) * 31;
        number = this.divisionWins;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        number = this.divisionLosses;
        hashCode = (hashCode + (number == null ? 0 : number.hashCode())) * 31;
        decimal = this.divisionWinPct;
        // The last field is added without the trailing *31, so a row with all 16 fields null
        // hashes to 0.
        if (decimal != null) {
            i = decimal.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Prints all 16 fields in declaration order; a null field appears as "null".
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaStandingData(teamId=");
        stringBuilder.append(this.teamId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", market=");
        stringBuilder.append(this.market);
        stringBuilder.append(", wins=");
        stringBuilder.append(this.wins);
        stringBuilder.append(", losses=");
        stringBuilder.append(this.losses);
        stringBuilder.append(", winPct=");
        stringBuilder.append(this.winPct);
        stringBuilder.append(", pointsPerGame=");
        stringBuilder.append(this.pointsPerGame);
        stringBuilder.append(", opponentsPointsPerGame=");
        stringBuilder.append(this.opponentsPointsPerGame);
        stringBuilder.append(", divRank=");
        stringBuilder.append(this.divRank);
        stringBuilder.append(", confRank=");
        stringBuilder.append(this.confRank);
        stringBuilder.append(", conferenceWins=");
        stringBuilder.append(this.conferenceWins);
        stringBuilder.append(", conferenceLosses=");
        stringBuilder.append(this.conferenceLosses);
        stringBuilder.append(", conferenceWinPct=");
        stringBuilder.append(this.conferenceWinPct);
        stringBuilder.append(", divisionWins=");
        stringBuilder.append(this.divisionWins);
        stringBuilder.append(", divisionLosses=");
        stringBuilder.append(this.divisionLosses);
        stringBuilder.append(", divisionWinPct=");
        stringBuilder.append(this.divisionWinPct);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * 0 declares no special contents such as file descriptors; the fields hold only strings and
     * numbers.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Layout after the three strings: a 4-byte marker for each of the 13 numeric fields plus a
     * 4-byte value when present. Example: all numbers present take 26 slots (104 bytes), and all
     * absent take 13 markers (52 bytes).
     */
    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        parcel.writeString(this.teamId);
        parcel.writeString(this.name);
        parcel.writeString(this.market);
        // wins and losses come first, each written as 0, or as 1 followed by the int value.
        Integer number = this.wins;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        number = this.losses;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number.intValue());
        }
        // Float blocks use the same 0/1 int marker but writeFloat for the value, so the reader
        // must use readFloat here, not readInt, or it misreads the bits.
        Float decimal = this.winPct;
        if (decimal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(decimal.floatValue());
        }
        decimal = this.pointsPerGame;
        if (decimal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(decimal.floatValue());
        }
        decimal = this.opponentsPointsPerGame;
        if (decimal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(decimal.floatValue());
        }
        // divRank precedes confRank, the same order as the fields and the constructor parameters.
        number = this.divRank;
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
        // The conference wins, losses and win percentage follow as int, int and float, then the
        // division trio repeats the same int, int, float pattern.
        number = this.conferenceWins;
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
        decimal = this.conferenceWinPct;
        if (decimal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(decimal.floatValue());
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
        // divisionWinPct is the last value in the parcel, so anything appended later must go after
        // this block on both the writer and the reader.
        decimal = this.divisionWinPct;
        if (decimal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(decimal.floatValue());
        }
    }
}
