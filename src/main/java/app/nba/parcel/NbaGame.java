/*
 * Holds one game's id, start time, status, season, venue, teams, series and scores, compares them
 * field by field, and writes them to a Parcel that the CREATOR reads back. An int flag goes before
 * each optional value after the start time: the status is written by name, and the other values by
 * one of two writeNullable overloads. The Parcelable overload lets the nested object write its own
 * fields, and the Integer overload writes the number. A reader must take the fields in exactly the
 * order writeToParcel writes them.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;
import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

import java.util.Objects;
import java.util.UUID;

/**
 * One NBA game: its id, its scheduled start as the backend writes it (ISO 8601, UTC), its status,
 * season, venue, both teams, the playoff series it belongs to and both scores. Every field may be
 * null (a game not yet played has no points).
 */
public final class NbaGame implements Parcelable {
    public static final Parcelable.Creator<NbaGame> CREATOR = new DomainParcelCreator(19);
    public final UUID gameId;
    public final String scheduled;
    public final GameStatus status;
    public final NbaSeason season;
    public final NbaVenue venue;
    public final NbaTeam home;
    public final NbaTeam away;
    public final NbaSeries series;
    public final Integer homePoints;
    public final Integer awayPoints;

    /**
     * No argument is checked, so any field may be null, unlike the team list that NbaDivision
     * requires.
     */
    public NbaGame(UUID gameId, String scheduled, GameStatus status, NbaSeason season, NbaVenue venue, NbaTeam home, NbaTeam away, NbaSeries series, Integer homePoints, Integer awayPoints) {
        this.gameId = gameId;
        this.scheduled = scheduled;
        this.status = status;
        this.season = season;
        this.venue = venue;
        this.home = home;
        this.away = away;
        this.series = series;
        this.homePoints = homePoints;
        this.awayPoints = awayPoints;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaGame)) {
            return false;
        }
        NbaGame other = (NbaGame) obj;
        // Status is an enum, so == compares it by identity; every other field uses Objects.equals,
        // so two nulls count as equal.
        return Objects.equals(this.gameId, other.gameId) && Objects.equals(this.scheduled, other.scheduled)
                && this.status == other.status && Objects.equals(this.season, other.season)
                && Objects.equals(this.venue, other.venue) && Objects.equals(this.home, other.home)
                && Objects.equals(this.away, other.away) && Objects.equals(this.series, other.series)
                && Objects.equals(this.homePoints, other.homePoints) && Objects.equals(this.awayPoints, other.awayPoints);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal games get equal hash codes.
     */
    public final int hashCode() {
        return Objects.hash(this.gameId, this.scheduled, this.status, this.season, this.venue, this.home,
                this.away, this.series, this.homePoints, this.awayPoints);
    }

    public final String toString() {
        return "NbaGame(gameId=" + this.gameId + ", scheduled=" + this.scheduled + ", status=" + this.status
                + ", season=" + this.season + ", venue=" + this.venue + ", home=" + this.home + ", away="
                + this.away + ", series=" + this.series + ", homePoints=" + this.homePoints + ", awayPoints="
                + this.awayPoints + ')';
    }

    public final int describeContents() {
        return 0;
    }

    /** A nullable value is preceded by an int flag (0: null, nothing follows); the status by name. */
    public final void writeToParcel(Parcel parcel, int i) {
        // The id and start time have no flag of their own before them.
        parcel.writeSerializable(this.gameId);
        parcel.writeString(this.scheduled);
        if (this.status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The status is written by its constant name, so the reader maps it back through that
            // name, and renaming a constant changes what is written.
            parcel.writeString(this.status.name());
        }
        // The nested objects follow in a fixed order: season, venue, home, away, series.
        writeNullable(parcel, this.season, i);
        writeNullable(parcel, this.venue, i);
        writeNullable(parcel, this.home, i);
        writeNullable(parcel, this.away, i);
        writeNullable(parcel, this.series, i);
        // The Integer type picks the overload below: 102 points write 1 then 102, while null
        // writes only 0.
        writeNullable(parcel, this.homePoints);
        writeNullable(parcel, this.awayPoints);
    }

    /**
     * Lets the nested value write its own fields right after the flag, passing on the caller's
     * flags.
     */
    private static void writeNullable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    private static void writeNullable(Parcel parcel, Integer value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        }
    }
}
