/*
 * Immutable snapshot of one team's live statistics: alias, score, fouls, three shooting
 * percentages as floats, and counts of assists, rebounds, turnovers and timeouts. encodeAlias
 * turns the alias into UTF-8 bytes and forces any out-of-range alias to exactly three characters.
 * equals and hashCode cover all ten fields and compare the floats the same way, so equal objects
 * hash alike.
 */
package app.nba.packet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class TeamLiveStatsWatch {

    public final String alias;
    public final int score;
    public final int fouls;
    public final float fieldGoalsPct;
    public final float threePointsPct;
    public final float freeThrowsPct;
    public final int assists;
    public final int rebounds;
    public final int turnovers;
    public final int timeouts;

    /**
     * No range checks are made; any int or float, including negative counts or NaN percentages, is
     * stored as given.
     */
    public TeamLiveStatsWatch(String alias, int score, int fouls, float fieldGoalsPct, float threePointsPct, float freeThrowsPct, int assists, int rebounds, int turnovers, int timeouts) {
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

    /**
     * Returns raw UTF-8 bytes with no length prefix. The length test counts UTF-16 chars, so a
     * 12-character alias of multi-byte letters yields more than 12 bytes, and a null alias throws.
     */
    public byte[] encodeAlias() {
        String alias = this.alias;
        int length = alias.length();
        byte[] bytes;
        // The bounds accept 3 to 12 characters inclusive, the same range NextGameDataWatch
        // requires for team names.
        if (3 <= length && length < 13) {
            bytes = alias.getBytes(Charsets.UTF_8);
        } else {
            // Aliases outside 3..12 characters are padded with spaces and cut to three characters.
            bytes = (alias + "   ").substring(0, 3).getBytes(Charsets.UTF_8);
        }
        // Examples: "AB" becomes "AB ", an empty alias becomes three spaces, and a 13-character
        // alias keeps only its first three characters.
        return bytes;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TeamLiveStatsWatch)) {
            return false;
        }
        object = (TeamLiveStatsWatch)object;
        if (!Intrinsics.areEqual(this.alias, ((TeamLiveStatsWatch)object).alias)) {
            return false;
        }
        if (this.score != ((TeamLiveStatsWatch)object).score) {
            return false;
        }
        if (this.fouls != ((TeamLiveStatsWatch)object).fouls) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.fieldGoalsPct, ((TeamLiveStatsWatch)object).fieldGoalsPct) != 0) {
            return false;
        }
        if (Float.compare(this.threePointsPct, ((TeamLiveStatsWatch)object).threePointsPct) != 0) {
            return false;
        }
        if (Float.compare(this.freeThrowsPct, ((TeamLiveStatsWatch)object).freeThrowsPct) != 0) {
            return false;
        }
        if (this.assists != ((TeamLiveStatsWatch)object).assists) {
            return false;
        }
        if (this.rebounds != ((TeamLiveStatsWatch)object).rebounds) {
            return false;
        }
        if (this.turnovers != ((TeamLiveStatsWatch)object).turnovers) {
            return false;
        }
        return this.timeouts == ((TeamLiveStatsWatch)object).timeouts;
    }

    public int hashCode() {
        // Folds the fields in equals order with multiplier 31; the alias must be non-null here.
        return ((((((((this.alias.hashCode() * 31 + Integer.hashCode(this.score)) * 31 + Integer.hashCode(this.fouls)) * 31 + Float.hashCode(this.fieldGoalsPct)) * 31 + Float.hashCode(this.threePointsPct)) * 31 + Float.hashCode(this.freeThrowsPct)) * 31 + Integer.hashCode(this.assists)) * 31 + Integer.hashCode(this.rebounds)) * 31 + Integer.hashCode(this.turnovers)) * 31 + Integer.hashCode(this.timeouts);
    }

    public String toString() {
        return "NbaTeamLiveStatsDataWatch(alias=" + this.alias + ", score=" + this.score + ", fouls=" + this.fouls + ", fieldGoalsPct=" + this.fieldGoalsPct + ", threePointsPct=" + this.threePointsPct + ", freeThrowsPct=" + this.freeThrowsPct + ", assists=" + this.assists + ", rebounds=" + this.rebounds + ", turnovers=" + this.turnovers + ", timeouts=" + this.timeouts + ")";
    }
}
