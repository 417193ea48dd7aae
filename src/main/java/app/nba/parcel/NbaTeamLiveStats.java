/*
 * Immutable snapshot of one team's in-game numbers (score, fouls, shooting percentages, assists,
 * rebounds, turnovers and timeouts), keyed by alias, with value equality and a fixed-size Parcel
 * encoding. Every statistic is a primitive, so the parcel carries no presence markers and an
 * unknown figure can only appear as 0.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

public final class NbaTeamLiveStats implements Parcelable {
    public final String alias;
    public final int score;
    public final int fouls;
    /**
     * The three percentages are stored as given, with no range check or fixed scale in this class.
     */
    public final float fieldGoalsPct;
    public final float threePointsPct;
    public final float freeThrowsPct;
    public final int assists;
    public final int rebounds;
    public final int turnovers;
    public final int timeouts;
    public static final Parcelable.Creator<NbaTeamLiveStats> CREATOR = new DomainParcelCreator(28);

    /**
     * Stores the values unchecked, so negative counts or out-of-range percentages pass through
     * unchanged.
     */
    public NbaTeamLiveStats(String alias, int score, int fouls, float fieldGoalsPct, float threePointsPct, float freeThrowsPct, int assists, int rebounds, int turnovers, int timeouts) {
        dl.b_2.m(alias, "alias");
        this.alias = alias;
        this.score = score;
        this.fouls = fouls;
        this.fieldGoalsPct = fieldGoalsPct;
        this.threePointsPct = threePointsPct;
        this.freeThrowsPct = freeThrowsPct;
        this.assists = assists;
        this.rebounds = rebounds;
        this.turnovers = turnovers;
        this.timeouts = timeouts;
    }

    // Bit 0 of mask selects an empty alias; every statistic starts at zero.
    public NbaTeamLiveStats(String alias, int mask) {
        // Example: mask 1 or 3 replaces the alias with an empty string, and mask 0 or 2 keeps the
        // caller's alias; bits above bit 0 are ignored.
        this((mask & 1) != 0 ? "" : alias, 0, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0);
    }

    /**
     * Ints compare with != and floats with Float.compare, so NaN equals NaN and 0.0f differs from
     * -0.0f, consistent with Float.hashCode in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaTeamLiveStats)) {
            return false;
        }
        if (!dl.b_2.e(this.alias, ((NbaTeamLiveStats) obj).alias)) {
            return false;
        }
        if (this.score != ((NbaTeamLiveStats) obj).score) {
            return false;
        }
        if (this.fouls != ((NbaTeamLiveStats) obj).fouls) {
            return false;
        }
        if (Float.compare(this.fieldGoalsPct, ((NbaTeamLiveStats) obj).fieldGoalsPct) != 0) {
            return false;
        }
        if (Float.compare(this.threePointsPct, ((NbaTeamLiveStats) obj).threePointsPct) != 0) {
            return false;
        }
        if (Float.compare(this.freeThrowsPct, ((NbaTeamLiveStats) obj).freeThrowsPct) != 0) {
            return false;
        }
        if (this.assists != ((NbaTeamLiveStats) obj).assists) {
            return false;
        }
        if (this.rebounds != ((NbaTeamLiveStats) obj).rebounds) {
            return false;
        }
        if (this.turnovers != ((NbaTeamLiveStats) obj).turnovers) {
            return false;
        }
        if (this.timeouts != ((NbaTeamLiveStats) obj).timeouts) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode(x) is x itself, so each int enters unchanged, folded as result = (fieldHash
     * + result) * 31 for every field but timeouts, which is added last. Example: swapping the
     * assists and rebounds values changes the hash because the two sit at different powers of 31.
     */
    public final int hashCode() {
        int result = this.alias.hashCode() * 31;
        result = (Integer.hashCode(this.score) + result) * 31;
        result = (Integer.hashCode(this.fouls) + result) * 31;
        result = (Float.hashCode(this.fieldGoalsPct) + result) * 31;
        result = (Float.hashCode(this.threePointsPct) + result) * 31;
        result = (Float.hashCode(this.freeThrowsPct) + result) * 31;
        result = (Integer.hashCode(this.assists) + result) * 31;
        result = (Integer.hashCode(this.rebounds) + result) * 31;
        result = (Integer.hashCode(this.turnovers) + result) * 31;
        return Integer.hashCode(this.timeouts) + result;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaTeamLiveStats(alias=");
        stringBuilder.append(this.alias);
        stringBuilder.append(", score=");
        stringBuilder.append(this.score);
        stringBuilder.append(", fouls=");
        stringBuilder.append(this.fouls);
        stringBuilder.append(", fieldGoalsPct=");
        stringBuilder.append(this.fieldGoalsPct);
        stringBuilder.append(", threePointsPct=");
        stringBuilder.append(this.threePointsPct);
        stringBuilder.append(", freeThrowsPct=");
        stringBuilder.append(this.freeThrowsPct);
        stringBuilder.append(", assists=");
        stringBuilder.append(this.assists);
        stringBuilder.append(", rebounds=");
        stringBuilder.append(this.rebounds);
        stringBuilder.append(", turnovers=");
        stringBuilder.append(this.turnovers);
        stringBuilder.append(", timeouts=");
        stringBuilder.append(this.timeouts);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Fixed layout: alias, then nine 4-byte values (score, fouls, three floats, assists, rebounds,
     * turnovers, timeouts), so after the string the record always takes 36 bytes. The reader must
     * use readFloat for the third through fifth values.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        parcel.writeString(this.alias);
        parcel.writeInt(this.score);
        parcel.writeInt(this.fouls);
        parcel.writeFloat(this.fieldGoalsPct);
        parcel.writeFloat(this.threePointsPct);
        parcel.writeFloat(this.freeThrowsPct);
        parcel.writeInt(this.assists);
        parcel.writeInt(this.rebounds);
        parcel.writeInt(this.turnovers);
        parcel.writeInt(this.timeouts);
    }
}
