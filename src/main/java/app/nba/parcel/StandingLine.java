/*
 * Holds one standing row: an int position, a team id and name, won and lost counts and a win
 * percentage stored as strings, and a favourite flag. equals, hashCode and toString all cover all
 * seven fields.
 */
package app.nba.parcel;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
public final class StandingLine {
    public final boolean isFavorite;
    public final String fullName;
    public final String matchWonPercentage;
    public final String nbMatchLost;
    public final String nbMatchWon;
    public final int position;
    public final String teamId;

    /**
     * The int position comes first and the favourite flag last. The five strings in between are
     * stored as given, with no null checks.
     */
    public StandingLine(int i, String teamId, String fullName, String nbMatchWon, String nbMatchLost, String matchWonPercentage, boolean z) {
        this.position = i;
        this.teamId = teamId;
        this.fullName = fullName;
        this.nbMatchWon = nbMatchWon;
        this.nbMatchLost = nbMatchLost;
        this.matchWonPercentage = matchWonPercentage;
        this.isFavorite = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingLine)) {
            return false;
        }
        StandingLine standingLine = (StandingLine) obj;
        // The int position is compared first, then the five strings in declaration order, then the
        // flag. The first mismatch returns false without checking the rest.
        if (this.position != standingLine.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, standingLine.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, standingLine.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nbMatchWon, standingLine.nbMatchWon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nbMatchLost, standingLine.nbMatchLost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchWonPercentage, standingLine.matchWonPercentage)) {
            return false;
        }
        return this.isFavorite == standingLine.isFavorite;
    }

    public final int hashCode() {
        // The hash starts from position times 31 and folds in each string, in declaration order,
        // through HashCombiner.hashCombine with multiplier 31. The flag adds 1 when true and 0
        // when false, so two rows that differ only in isFavorite get hashes exactly one apart.
        int hashCode = Integer.hashCode(this.position) * 31;
        int hashCode2 = HashCombiner.hashCombine(this.teamId, hashCode, 31);
        int hashCode3 = HashCombiner.hashCombine(this.fullName, hashCode2, 31);
        int hashCode4 = HashCombiner.hashCombine(this.nbMatchWon, hashCode3, 31);
        int hashCode5 = HashCombiner.hashCombine(this.nbMatchLost, hashCode4, 31);
        int hashCode6 = HashCombiner.hashCombine(this.matchWonPercentage, hashCode5, 31);
        return hashCode6 + (this.isFavorite ? 1 : 0);
    }

    public final String toString() {
        // Fields are printed in declaration order under their own names.
        // HashCombiner.appendBooleanAndBuild receives the flag and the closing parenthesis and
        // returns the resulting string.
        StringBuilder sb = new StringBuilder("StandingLine(position=");
        sb.append(this.position);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", nbMatchWon=");
        sb.append(this.nbMatchWon);
        sb.append(", nbMatchLost=");
        sb.append(this.nbMatchLost);
        sb.append(", matchWonPercentage=");
        sb.append(this.matchWonPercentage);
        sb.append(", isFavorite=");
        return HashCombiner.appendBooleanAndBuild(sb, this.isFavorite, ")");
    }
}
