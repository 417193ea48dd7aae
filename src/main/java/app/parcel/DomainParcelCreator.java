/*
 * Rebuilds the app's NBA domain objects from a Parcel for Android's Parcelable machinery, with one
 * creator instance per class, told apart by the int index each class gives it. createFromParcel
 * reads the values strictly in sequence, so the parcel position after each read decides what the
 * next read sees. Nested objects are read in place by calling the nested class's own CREATOR on
 * the same parcel. newArray supplies the typed array that Parcel needs for arrays of that class.
 * The instance holds nothing besides the index, so one creator serves any number of reads.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.nba.parcel.FavoriteTeam;
import app.nba.parcel.NbaConference;
import app.nba.parcel.NbaDivision;
import app.nba.parcel.NbaGame;
import app.nba.parcel.NbaSeason;
import app.nba.parcel.NbaSeries;
import app.nba.parcel.NbaSeriesTeam;
import app.nba.parcel.NbaStandingData;
import app.nba.parcel.NbaStandings;
import app.nba.parcel.NbaTeam;
import app.nba.parcel.NbaTeamInformation;
import app.nba.parcel.NbaTeamLiveStats;
import app.nba.parcel.NbaTeamStats;
import app.nba.parcel.NbaVenue;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;
import com.fenbetia.chronosnba.domain.model.nba.NbaPlayoffRound;
import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType;
import com.fenbetia.chronosnba.domain.model.nba.PlayoffStatus;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Shared Parcelable.Creator of the NBA domain classes; the type index selects which class is read
 * and which array is created. Each class passes its own index: 10 FavoriteTeam, 17 NbaConference,
 * 18 NbaDivision, 19 NbaGame, 21 NbaSeason, 22 NbaSeries, 23 NbaSeriesTeam, 24 NbaStandingData,
 * 25 NbaStandings, 26 NbaTeam, 27 NbaTeamInformation, 28 NbaTeamLiveStats, 29 NbaTeamStats.
 * Each read follows the class's writeToParcel value for value: a nullable value is preceded by an
 * int flag (0: null and nothing follows), and enums travel by constant name.
 */
public final class DomainParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, and both switches dispatch on it; an index that neither switch lists
     * makes them throw IllegalArgumentException rather than return null.
     */
    public final int type;

    public DomainParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each case has to consume exactly the values its class wrote. One read too many or too few
     * shifts every later value, including those of the enclosing object when this call reads a
     * nested one.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 10: {
                // readSerializable gives back the UUID that was written in this slot; the cast
                // throws ClassCastException if some other Serializable was written there.
                UUID id = (UUID) parcel.readSerializable();
                int userId = parcel.readInt();
                String teamId = parcel.readString();
                long timestamp = parcel.readLong();
                return new FavoriteTeam(id, userId, teamId, timestamp);
            }
            case 17: {
                String name = parcel.readString();
                // The element count comes first. Zero yields an empty list, and a negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                ArrayList<NbaDivision> divisions = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Elements carry no presence flag, so every division is read as a full object
                    // and the list never holds null.
                    divisions.add(NbaDivision.CREATOR.createFromParcel(parcel));
                }
                return new NbaConference(name, divisions);
            }
            case 18: {
                String name = parcel.readString();
                int size = parcel.readInt();
                ArrayList<NbaStandingData> teams = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    teams.add(NbaStandingData.CREATOR.createFromParcel(parcel));
                }
                return new NbaDivision(name, teams);
            }
            case 19: {
                UUID gameId = (UUID) parcel.readSerializable();
                String scheduled = parcel.readString();
                // A flag comes first, then the constant's name. Flag 0 leaves status null, and the
                // next int read is already season's flag. An unknown name makes valueOf throw
                // IllegalArgumentException.
                GameStatus status = parcel.readInt() == 0 ? null : GameStatus.valueOf(parcel.readString());
                NbaSeason season = parcel.readInt() == 0 ? null : NbaSeason.CREATOR.createFromParcel(parcel);
                NbaVenue venue = parcel.readInt() == 0 ? null : NbaVenue.CREATOR.createFromParcel(parcel);
                NbaTeam home = parcel.readInt() == 0 ? null : NbaTeam.CREATOR.createFromParcel(parcel);
                NbaTeam away = parcel.readInt() == 0 ? null : NbaTeam.CREATOR.createFromParcel(parcel);
                NbaSeries series = parcel.readInt() == 0 ? null : NbaSeries.CREATOR.createFromParcel(parcel);
                // Example: the ints 1 then 102 give homePoints 102. A lone 0 gives null, and the
                // int after it is awayPoints' flag.
                Integer homePoints = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer awayPoints = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new NbaGame(gameId, scheduled, status, season, venue, home, away, series, homePoints, awayPoints);
            }
            case 21: {
                // The year's flag and value come before the season type's flag, matching the
                // constructor's parameter order.
                Integer year = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                NbaSeasonType seasonType = parcel.readInt() == 0 ? null : NbaSeasonType.valueOf(parcel.readString());
                String startDate = parcel.readString();
                String endDate = parcel.readString();
                return new NbaSeason(year, seasonType, startDate, endDate);
            }
            case 22: {
                NbaPlayoffRound round = parcel.readInt() == 0 ? null : NbaPlayoffRound.valueOf(parcel.readString());
                // Unlike round, status is a plain string and is read with no flag.
                String status = parcel.readString();
                String startDate = parcel.readString();
                int size = parcel.readInt();
                ArrayList<NbaSeriesTeam> teams = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Each series team has its own flag, unlike the elements of conferences,
                    // divisions and standings. So this list may hold nulls at the positions
                    // written with 0.
                    teams.add(parcel.readInt() == 0 ? null : NbaSeriesTeam.CREATOR.createFromParcel(parcel));
                }
                return new NbaSeries(round, status, startDate, teams);
            }
            case 23: {
                String teamId = parcel.readString();
                Integer score = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String alias = parcel.readString();
                return new NbaSeriesTeam(teamId, score, alias);
            }
            case 24: {
                String teamId = parcel.readString();
                String name = parcel.readString();
                String market = parcel.readString();
                Integer wins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer losses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Floats use the same flag scheme, with readFloat after the flag instead of
                // readInt.
                Float winPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float pointsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float opponentsPointsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer divRank = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer confRank = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer conferenceWins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer conferenceLosses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float conferenceWinPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer divisionWins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer divisionLosses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float divisionWinPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                return new NbaStandingData(teamId, name, market, wins, losses, winPct, pointsPerGame, opponentsPointsPerGame, divRank, confRank, conferenceWins, conferenceLosses, conferenceWinPct, divisionWins, divisionLosses, divisionWinPct);
            }
            case 25: {
                // The season is read with no flag, unlike in NbaGame and NbaTeamStats, so a
                // standings object always carries a season built here.
                NbaSeason season = NbaSeason.CREATOR.createFromParcel(parcel);
                int size = parcel.readInt();
                ArrayList<NbaConference> conferences = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    conferences.add(NbaConference.CREATOR.createFromParcel(parcel));
                }
                return new NbaStandings(season, conferences);
            }
            case 26:
                // Java evaluates arguments left to right, so the four strings are read in the
                // order of the constructor's parameters. Reordering those parameters would change
                // which parcel value lands in which field.
                return new NbaTeam(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 27: {
                UUID teamId = (UUID) parcel.readSerializable();
                String alias = parcel.readString();
                String name = parcel.readString();
                // The order here differs from NbaStandingData's, where the two ranks come before
                // the conference and division records, so each layout has to be kept in its own
                // order.
                Integer conferenceWins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer conferenceLosses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer confRank = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer divisionWins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer divisionLosses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer divRank = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // playoffStatus is the last value of this record; it travels as a flag then a
                // name, like status and round.
                PlayoffStatus playoffStatus = parcel.readInt() == 0 ? null : PlayoffStatus.valueOf(parcel.readString());
                return new NbaTeamInformation(teamId, alias, name, conferenceWins, conferenceLosses, confRank, divisionWins, divisionLosses, divRank, playoffStatus);
            }
            case 28: {
                String alias = parcel.readString();
                // Every value here is primitive and unflagged, so the record is always one string
                // followed by nine fixed-size values.
                int score = parcel.readInt();
                int fouls = parcel.readInt();
                float fieldGoalsPct = parcel.readFloat();
                float threePointsPct = parcel.readFloat();
                float freeThrowsPct = parcel.readFloat();
                int assists = parcel.readInt();
                int rebounds = parcel.readInt();
                int turnovers = parcel.readInt();
                int timeouts = parcel.readInt();
                return new NbaTeamLiveStats(alias, score, fouls, fieldGoalsPct, threePointsPct, freeThrowsPct, assists, rebounds, turnovers, timeouts);
            }
            case 29: {
                UUID teamId = (UUID) parcel.readSerializable();
                String name = parcel.readString();
                String market = parcel.readString();
                // teamSeason is flagged like NbaGame's season: 0 means null, and no season values
                // follow.
                NbaSeason teamSeason = parcel.readInt() == 0 ? null : NbaSeason.CREATOR.createFromParcel(parcel);
                Integer wins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer losses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float winPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float pointsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float fieldGoalsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float freeThrowsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float assistsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float reboundsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float fieldGoalsPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float freeThrowsPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float twoPointsPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float threePointsPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float opponentsPointsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float turnoversPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float stealsPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float blocksPerGame = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float personalFouls = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer reboundsTotal = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer assistsTotal = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer divRank = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer confRank = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer conferenceWins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer conferenceLosses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float conferenceWinPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Integer divisionWins = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer divisionLosses = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Float divisionWinPct = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // The constructor takes the 31 values in exactly the order they were read above,
                // so a new field has to sit at the same position in both the writer and this list.
                return new NbaTeamStats(teamId, name, market, teamSeason, wins, losses, winPct, pointsPerGame, fieldGoalsPerGame, freeThrowsPerGame, assistsPerGame, reboundsPerGame, fieldGoalsPct, freeThrowsPct, twoPointsPct, threePointsPct, opponentsPointsPerGame, turnoversPerGame, stealsPerGame, blocksPerGame, personalFouls, reboundsTotal, assistsTotal, divRank, confRank, conferenceWins, conferenceLosses, conferenceWinPct, divisionWins, divisionLosses, divisionWinPct);
            }
            default:
                // Reached only when the index matches none of the classes above.
                throw new IllegalArgumentException("No NBA parcel type " + this.type);
        }
    }

    /**
     * Returns an array of size nulls, typed to the class for this index. Its cases must list the
     * same indices as createFromParcel's.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 10:
                return new FavoriteTeam[size];
            case 17:
                return new NbaConference[size];
            case 18:
                return new NbaDivision[size];
            case 19:
                return new NbaGame[size];
            case 21:
                return new NbaSeason[size];
            case 22:
                return new NbaSeries[size];
            case 23:
                return new NbaSeriesTeam[size];
            case 24:
                return new NbaStandingData[size];
            case 25:
                return new NbaStandings[size];
            case 26:
                return new NbaTeam[size];
            case 27:
                return new NbaTeamInformation[size];
            case 28:
                return new NbaTeamLiveStats[size];
            case 29:
                return new NbaTeamStats[size];
            default:
                throw new IllegalArgumentException("No NBA parcel type " + this.type);
        }
    }
}
