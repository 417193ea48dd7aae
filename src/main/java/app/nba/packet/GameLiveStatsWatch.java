/*
 * Immutable value holder for one game's live state: the quarter, a game number and a
 * TeamLiveStatsWatch for each side. equals, hashCode and toString all cover the same four fields,
 * so two instances built from equal inputs compare equal.
 */
package app.nba.packet;

import kotlin.jvm.internal.Intrinsics;

public final class GameLiveStatsWatch {
    public final int gameNumber;
    public final int quarter;
    public final TeamLiveStatsWatch homeTeam;
    public final TeamLiveStatsWatch awayTeam;

    /**
     * Arguments arrive as quarter, home, away, gameNumber, which differs from the field order, so
     * callers must pass the game number last.
     */
    public GameLiveStatsWatch(int quarter, TeamLiveStatsWatch homeTeam, TeamLiveStatsWatch awayTeam, int gameNumber) {
        this.quarter = quarter;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.gameNumber = gameNumber;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameLiveStatsWatch)) {
            return false;
        }
        GameLiveStatsWatch other = (GameLiveStatsWatch)object;
        if (this.quarter != other.quarter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeTeam, other.homeTeam)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayTeam, other.awayTeam)) {
            return false;
        }
        return this.gameNumber == other.gameNumber;
    }

    public int hashCode() {
        // Needs non-null teams, because it calls hashCode on them directly, while equals compares
        // them with the null-safe Intrinsics.areEqual.
        return ((Integer.hashCode(this.quarter) * 31 + this.homeTeam.hashCode()) * 31 + this.awayTeam.hashCode()) * 31 + Integer.hashCode(this.gameNumber);
    }

    public String toString() {
        return "NbaGameLiveStatsDataWatch(quarter=" + this.quarter + ", homeTeam=" + this.homeTeam + ", awayTeam=" + this.awayTeam + ", gameNumber=" + this.gameNumber + ")";
    }
}
