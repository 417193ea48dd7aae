package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

/**
 * Live statistics of one followed NBA game: its id, status, quarter, scheduled time, both teams'
 * statistics and the game's number in a series. Sent to the watch while the game runs
 * (NbaRepository.sendNbaGameRange) and shown by the developer menu's fake game.
 */
public final class NbaGameLiveStats implements Parcelable {
    public final String gameId;
    public final GameStatus status;
    public final int quarter;
    public final String scheduled;
    public final NbaTeamLiveStats homeTeam;
    public final NbaTeamLiveStats awayTeam;
    public final int gameNumber;

    public static final Parcelable.Creator<NbaGameLiveStats> CREATOR = new Parcelable.Creator<NbaGameLiveStats>() {
        @Override
        public NbaGameLiveStats createFromParcel(Parcel parcel) {
            String gameId = parcel.readString();
            GameStatus status = GameStatus.valueOf(parcel.readString());
            int quarter = parcel.readInt();
            String scheduled = parcel.readString();
            NbaTeamLiveStats homeTeam = NbaTeamLiveStats.CREATOR.createFromParcel(parcel);
            NbaTeamLiveStats awayTeam = NbaTeamLiveStats.CREATOR.createFromParcel(parcel);
            return new NbaGameLiveStats(gameId, status, quarter, scheduled, homeTeam, awayTeam, parcel.readInt());
        }

        @Override
        public NbaGameLiveStats[] newArray(int size) {
            return new NbaGameLiveStats[size];
        }
    };

    public NbaGameLiveStats(String gameId, GameStatus status, int quarter, String scheduled, NbaTeamLiveStats homeTeam, NbaTeamLiveStats awayTeam, int gameNumber) {
        dl.b_2.m(gameId, "gameId");
        dl.b_2.m(status, "status");
        dl.b_2.m(homeTeam, "homeTeam");
        dl.b_2.m(awayTeam, "awayTeam");
        this.gameId = gameId;
        this.status = status;
        this.quarter = quarter;
        this.scheduled = scheduled;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.gameNumber = gameNumber;
    }

    /**
     * Each set bit of mask takes the default of one leading argument: bit 0 an empty game id, bit 1
     * status CREATED; the other fields always start empty (quarter 0, no scheduled time, teams
     * without alias or statistics, game number 0).
     */
    public NbaGameLiveStats(String gameId, GameStatus status, int mask) {
        this((mask & 1) != 0 ? "" : gameId, (mask & 2) != 0 ? GameStatus.CREATED : status, 0, null,
                new NbaTeamLiveStats(null, 1), new NbaTeamLiveStats(null, 1), 0);
    }

    /** The same game with another status; every other field is kept. */
    public final NbaGameLiveStats withStatus(GameStatus newStatus) {
        return new NbaGameLiveStats(gameId, newStatus, quarter, scheduled, homeTeam, awayTeam, gameNumber);
    }

    /** Static form of {@link #withStatus(GameStatus)}. */
    public static NbaGameLiveStats withStatus(NbaGameLiveStats stats, GameStatus newStatus) {
        dl.b_2.m(stats, "<this>");
        return stats.withStatus(newStatus);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaGameLiveStats)) {
            return false;
        }
        NbaGameLiveStats other = (NbaGameLiveStats) obj;
        return gameId.equals(other.gameId) && status == other.status && quarter == other.quarter
                && dl.b_2.e(scheduled, other.scheduled) && homeTeam.equals(other.homeTeam)
                && awayTeam.equals(other.awayTeam) && gameNumber == other.gameNumber;
    }

    @Override
    public final int hashCode() {
        int result = gameId.hashCode() * 31;
        result = (status.hashCode() + result) * 31;
        result = (Integer.hashCode(quarter) + result) * 31;
        result = ((scheduled == null ? 0 : scheduled.hashCode()) + result) * 31;
        result = (homeTeam.hashCode() + result) * 31;
        result = (awayTeam.hashCode() + result) * 31;
        return Integer.hashCode(gameNumber) + result;
    }

    @Override
    public final String toString() {
        return "NbaGameLiveStats(gameId=" + gameId + ", status=" + status + ", quarter=" + quarter
                + ", scheduled=" + scheduled + ", homeTeam=" + homeTeam + ", awayTeam=" + awayTeam
                + ", gameNumber=" + gameNumber + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(gameId);
        parcel.writeString(status.name());
        parcel.writeInt(quarter);
        parcel.writeString(scheduled);
        homeTeam.writeToParcel(parcel, flags);
        awayTeam.writeToParcel(parcel, flags);
        parcel.writeInt(gameNumber);
    }
}
