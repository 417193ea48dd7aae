package app.nba.parcel;

import java.util.List;
import java.util.Objects;

/**
 * A team's schedule for the current season: the games already played and the games to come. Null
 * games are kept as null entries, so both lists keep their length and order; only the current
 * season may be missing.
 */
public final class NbaSchedules {
    public final NbaSeason currentSeason;
    public final List<NbaGame> pastGames;
    public final List<NbaGame> futureGames;

    public NbaSchedules(NbaSeason currentSeason, List<NbaGame> pastGames, List<NbaGame> futureGames) {
        Objects.requireNonNull(pastGames, "pastGames");
        Objects.requireNonNull(futureGames, "futureGames");
        this.currentSeason = currentSeason;
        this.pastGames = pastGames;
        this.futureGames = futureGames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaSchedules)) {
            return false;
        }
        NbaSchedules other = (NbaSchedules) obj;
        return Objects.equals(this.currentSeason, other.currentSeason)
                && this.pastGames.equals(other.pastGames)
                && this.futureGames.equals(other.futureGames);
    }

    @Override
    public final int hashCode() {
        return ((Objects.hashCode(this.currentSeason) * 31) + this.pastGames.hashCode()) * 31 + this.futureGames.hashCode();
    }

    @Override
    public final String toString() {
        return "NbaSchedules(currentSeason=" + this.currentSeason + ", pastGames=" + this.pastGames + ", futureGames=" + this.futureGames + ")";
    }
}
