/*
 * Holds one team's season statistics as an immutable value that can travel through an Android
 * Parcel. Every field is set once by the constructor and may be null, because all numbers are
 * boxed and the constructor checks nothing. The equals, hashCode, toString and writeToParcel
 * methods all walk the fields in the constructor's parameter order, not the declaration order
 * below. Writing sends the UUID as a serializable and the two strings directly. Every other field
 * goes out behind an int marker, with 0 written for null. Under the Parcelable contract, Android
 * looks up the static CREATOR to rebuild instances from a parcel.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;
import dl.b_2;
import org.bouncycastle.asn1.a_2;

import java.util.UUID;

public final class NbaTeamStats implements Parcelable {
    /**
     * Android finds this static field by its exact name CREATOR when unparcelling, so it must stay
     * public, static and named this way. Whatever it reads back has to consume values in the same
     * sequence that writeToParcel produces them.
     */
    public static final Parcelable.Creator<NbaTeamStats> CREATOR = new DomainParcelCreator(29);
    /**
     * The fields are declared roughly alphabetically, but the constructor, equals, hashCode,
     * toString and parcel writing all use a different sequence. When adding a field, follow the
     * constructor's order in every one of those places, not this list.
     */
    public final Float assistsPerGame;
    public final Integer assistsTotal;
    public final Float blocksPerGame;
    public final Integer conferenceLosses;
    public final Float conferenceWinPct;
    public final Integer conferenceWins;
    public final Integer confRank;
    public final Integer divisionLosses;
    public final Float divisionWinPct;
    public final Integer divisionWins;
    public final Integer divRank;
    public final Float fieldGoalsPct;
    public final Float fieldGoalsPerGame;
    public final Float freeThrowsPct;
    public final Float freeThrowsPerGame;
    public final Integer losses;
    public final String market;
    public final String name;
    public final Float opponentsPointsPerGame;
    public final Float personalFouls;
    public final Float pointsPerGame;
    public final Float reboundsPerGame;
    public final Integer reboundsTotal;
    /**
     * Filled from the constructor parameter teamSeason. It is the only field whose parcel form is
     * delegated to its own writeToParcel.
     */
    public final NbaSeason season;
    public final Float stealsPerGame;
    /**
     * Written with writeSerializable rather than behind a presence marker, so a null id goes
     * through whatever writeSerializable does with null.
     */
    public final UUID teamId;
    public final Float threePointsPct;
    public final Float turnoversPerGame;
    public final Float twoPointsPct;
    public final Integer wins;
    public final Float winPct;

    /**
     * Assigns each argument straight to its field with no validation or copying. Nulls are
     * accepted for every field, including teamId, name and market. The parameter order here is the
     * order the other methods follow.
     */
    public NbaTeamStats(UUID teamId, String name, String market, NbaSeason teamSeason, Integer wins, Integer losses, Float winPct, Float pointsPerGame, Float fieldGoalsPerGame, Float freeThrowsPerGame, Float assistsPerGame, Float reboundsPerGame, Float fieldGoalsPct, Float freeThrowsPct, Float twoPointsPct, Float threePointsPct, Float opponentsPointsPerGame, Float turnoversPerGame, Float stealsPerGame, Float blocksPerGame, Float personalFouls, Integer reboundsTotal, Integer assistsTotal, Integer divRank, Integer confRank, Integer conferenceWins, Integer conferenceLosses, Float conferenceWinPct, Integer divisionWins, Integer divisionLosses, Float divisionWinPct) {
        this.teamId = teamId;
        this.name = name;
        this.market = market;
        this.season = teamSeason;
        this.wins = wins;
        this.losses = losses;
        this.winPct = winPct;
        this.pointsPerGame = pointsPerGame;
        this.fieldGoalsPerGame = fieldGoalsPerGame;
        this.freeThrowsPerGame = freeThrowsPerGame;
        this.assistsPerGame = assistsPerGame;
        this.reboundsPerGame = reboundsPerGame;
        this.fieldGoalsPct = fieldGoalsPct;
        this.freeThrowsPct = freeThrowsPct;
        this.twoPointsPct = twoPointsPct;
        this.threePointsPct = threePointsPct;
        this.opponentsPointsPerGame = opponentsPointsPerGame;
        this.turnoversPerGame = turnoversPerGame;
        this.stealsPerGame = stealsPerGame;
        this.blocksPerGame = blocksPerGame;
        this.personalFouls = personalFouls;
        this.reboundsTotal = reboundsTotal;
        this.assistsTotal = assistsTotal;
        this.divRank = divRank;
        this.confRank = confRank;
        this.conferenceWins = conferenceWins;
        this.conferenceLosses = conferenceLosses;
        this.conferenceWinPct = conferenceWinPct;
        this.divisionWins = divisionWins;
        this.divisionLosses = divisionLosses;
        this.divisionWinPct = divisionWinPct;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero sets none of the Parcelable content flags, meaning the written data holds no file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit, so comparing an instance with itself skips the field-by-field
        // checks.
        if (this == obj) {
            return true;
        }
        // An instanceof test that also rejects null, since null is never an instance of any type.
        if (!(obj instanceof NbaTeamStats)) {
            return false;
        }
        NbaTeamStats other = (NbaTeamStats) obj;
        // Compares the fields pairwise in constructor order. The chain of || stops at the first
        // pair for which b_2.e returns false, so the fields after that pair are never checked. Any
        // field added to the class must also be added here, or two instances differing only in
        // that field would compare equal.
        if (!b_2.e(this.teamId, other.teamId) || !b_2.e(this.name, other.name) || !b_2.e(this.market, other.market) || !b_2.e(this.season, other.season) || !b_2.e(this.wins, other.wins) || !b_2.e(this.losses, other.losses) || !b_2.e(this.winPct, other.winPct) || !b_2.e(this.pointsPerGame, other.pointsPerGame) || !b_2.e(this.fieldGoalsPerGame, other.fieldGoalsPerGame) || !b_2.e(this.freeThrowsPerGame, other.freeThrowsPerGame) || !b_2.e(this.assistsPerGame, other.assistsPerGame) || !b_2.e(this.reboundsPerGame, other.reboundsPerGame) || !b_2.e(this.fieldGoalsPct, other.fieldGoalsPct) || !b_2.e(this.freeThrowsPct, other.freeThrowsPct) || !b_2.e(this.twoPointsPct, other.twoPointsPct) || !b_2.e(this.threePointsPct, other.threePointsPct) || !b_2.e(this.opponentsPointsPerGame, other.opponentsPointsPerGame) || !b_2.e(this.turnoversPerGame, other.turnoversPerGame) || !b_2.e(this.stealsPerGame, other.stealsPerGame) || !b_2.e(this.blocksPerGame, other.blocksPerGame) || !b_2.e(this.personalFouls, other.personalFouls) || !b_2.e(this.reboundsTotal, other.reboundsTotal) || !b_2.e(this.assistsTotal, other.assistsTotal) || !b_2.e(this.divRank, other.divRank) || !b_2.e(this.confRank, other.confRank) || !b_2.e(this.conferenceWins, other.conferenceWins) || !b_2.e(this.conferenceLosses, other.conferenceLosses) || !b_2.e(this.conferenceWinPct, other.conferenceWinPct) || !b_2.e(this.divisionWins, other.divisionWins) || !b_2.e(this.divisionLosses, other.divisionLosses) || !b_2.e(this.divisionWinPct, other.divisionWinPct)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Holds the hash of the final field, divisionWinPct. It stays 0 when that field is null,
        // because the last step adds a hash without multiplying by 31.
        int lastHash = 0;
        UUID teamId = this.teamId;
        // Builds a base-31 polynomial over the fields in constructor order. Each step adds one
        // field's hash (0 for null) to the running value and multiplies by 31. With every field
        // null, the result is 0.
        int hashTeamId = (teamId == null ? 0 : teamId.hashCode()) * 31;
        String name = this.name;
        int hashName = (hashTeamId + (name == null ? 0 : name.hashCode())) * 31;
        String market = this.market;
        NbaSeason season = this.season;
        // Folds market and season into one expression: ((hashName + marketHash) * 31 + seasonHash)
        // * 31. The result is the same as two separate steps in the same order.
        int hashSeason = ((season == null ? 0 : season.hashCode()) + ((hashName + (market == null ? 0 : market.hashCode())) * 31)) * 31;
        Integer wins = this.wins;
        // The int arithmetic wraps on overflow, which is expected for a hash. Only the
        // distribution of the value matters, not its size.
        int hashWins = (hashSeason + (wins == null ? 0 : wins.hashCode())) * 31;
        Integer losses = this.losses;
        int hashLosses = (hashWins + (losses == null ? 0 : losses.hashCode())) * 31;
        Float winPct = this.winPct;
        int hashWinPct = (hashLosses + (winPct == null ? 0 : winPct.hashCode())) * 31;
        Float pointsPerGame = this.pointsPerGame;
        int hashPointsPerGame = (hashWinPct + (pointsPerGame == null ? 0 : pointsPerGame.hashCode())) * 31;
        Float fieldGoalsPerGame = this.fieldGoalsPerGame;
        int hashFieldGoalsPerGame = (hashPointsPerGame + (fieldGoalsPerGame == null ? 0 : fieldGoalsPerGame.hashCode())) * 31;
        Float freeThrowsPerGame = this.freeThrowsPerGame;
        int hashFreeThrowsPerGame = (hashFieldGoalsPerGame + (freeThrowsPerGame == null ? 0 : freeThrowsPerGame.hashCode())) * 31;
        Float assistsPerGame = this.assistsPerGame;
        int hashAssistsPerGame = (hashFreeThrowsPerGame + (assistsPerGame == null ? 0 : assistsPerGame.hashCode())) * 31;
        Float reboundsPerGame = this.reboundsPerGame;
        int hashReboundsPerGame = (hashAssistsPerGame + (reboundsPerGame == null ? 0 : reboundsPerGame.hashCode())) * 31;
        Float fieldGoalsPct = this.fieldGoalsPct;
        int hashFieldGoalsPct = (hashReboundsPerGame + (fieldGoalsPct == null ? 0 : fieldGoalsPct.hashCode())) * 31;
        Float freeThrowsPct = this.freeThrowsPct;
        int hashFreeThrowsPct = (hashFieldGoalsPct + (freeThrowsPct == null ? 0 : freeThrowsPct.hashCode())) * 31;
        Float twoPointsPct = this.twoPointsPct;
        int hashTwoPointsPct = (hashFreeThrowsPct + (twoPointsPct == null ? 0 : twoPointsPct.hashCode())) * 31;
        Float threePointsPct = this.threePointsPct;
        int hashThreePointsPct = (hashTwoPointsPct + (threePointsPct == null ? 0 : threePointsPct.hashCode())) * 31;
        Float opponentsPointsPerGame = this.opponentsPointsPerGame;
        int hashOpponentsPointsPerGame = (hashThreePointsPct + (opponentsPointsPerGame == null ? 0 : opponentsPointsPerGame.hashCode())) * 31;
        Float turnoversPerGame = this.turnoversPerGame;
        int hashTurnoversPerGame = (hashOpponentsPointsPerGame + (turnoversPerGame == null ? 0 : turnoversPerGame.hashCode())) * 31;
        Float stealsPerGame = this.stealsPerGame;
        int hashStealsPerGame = (hashTurnoversPerGame + (stealsPerGame == null ? 0 : stealsPerGame.hashCode())) * 31;
        Float blocksPerGame = this.blocksPerGame;
        int hashBlocksPerGame = (hashStealsPerGame + (blocksPerGame == null ? 0 : blocksPerGame.hashCode())) * 31;
        Float personalFouls = this.personalFouls;
        int hashPersonalFouls = (hashBlocksPerGame + (personalFouls == null ? 0 : personalFouls.hashCode())) * 31;
        Integer reboundsTotal = this.reboundsTotal;
        int hashReboundsTotal = (hashPersonalFouls + (reboundsTotal == null ? 0 : reboundsTotal.hashCode())) * 31;
        Integer assistsTotal = this.assistsTotal;
        int hashAssistsTotal = (hashReboundsTotal + (assistsTotal == null ? 0 : assistsTotal.hashCode())) * 31;
        Integer divRank = this.divRank;
        int hashDivRank = (hashAssistsTotal + (divRank == null ? 0 : divRank.hashCode())) * 31;
        Integer confRank = this.confRank;
        int hashConfRank = (hashDivRank + (confRank == null ? 0 : confRank.hashCode())) * 31;
        Integer conferenceWins = this.conferenceWins;
        int hashConferenceWins = (hashConfRank + (conferenceWins == null ? 0 : conferenceWins.hashCode())) * 31;
        Integer conferenceLosses = this.conferenceLosses;
        int hashConferenceLosses = (hashConferenceWins + (conferenceLosses == null ? 0 : conferenceLosses.hashCode())) * 31;
        Float conferenceWinPct = this.conferenceWinPct;
        int hashConferenceWinPct = (hashConferenceLosses + (conferenceWinPct == null ? 0 : conferenceWinPct.hashCode())) * 31;
        Integer divisionWins = this.divisionWins;
        int hashDivisionWins = (hashConferenceWinPct + (divisionWins == null ? 0 : divisionWins.hashCode())) * 31;
        Integer divisionLosses = this.divisionLosses;
        int hashDivisionLosses = (hashDivisionWins + (divisionLosses == null ? 0 : divisionLosses.hashCode())) * 31;
        Float divisionWinPct = this.divisionWinPct;
        // The last field is added without the trailing multiply. If every field is null except
        // divisionLosses = 5, the running value is 5 * 31 = 155, this branch is skipped, and 155
        // is returned. Integer's hashCode is the int value itself.
        if (divisionWinPct != null) {
            lastHash = divisionWinPct.hashCode();
        }
        // The sum may be negative after overflow. Callers such as hash maps handle negative hashes
        // themselves.
        return hashDivisionLosses + lastHash;
    }

    @Override
    public final String toString() {
        // Lists all fields in constructor order. Through string concatenation, a null field shows
        // as the text null rather than raising an error.
        return "NbaTeamStats(teamId=" + this.teamId + ", name=" + this.name + ", market=" + this.market + ", season=" + this.season + ", wins=" + this.wins + ", losses=" + this.losses + ", winPct=" + this.winPct + ", pointsPerGame=" + this.pointsPerGame + ", fieldGoalsPerGame=" + this.fieldGoalsPerGame + ", freeThrowsPerGame=" + this.freeThrowsPerGame + ", assistsPerGame=" + this.assistsPerGame + ", reboundsPerGame=" + this.reboundsPerGame + ", fieldGoalsPct=" + this.fieldGoalsPct + ", freeThrowsPct=" + this.freeThrowsPct + ", twoPointsPct=" + this.twoPointsPct + ", threePointsPct=" + this.threePointsPct + ", opponentsPointsPerGame=" + this.opponentsPointsPerGame + ", turnoversPerGame=" + this.turnoversPerGame + ", stealsPerGame=" + this.stealsPerGame + ", blocksPerGame=" + this.blocksPerGame + ", personalFouls=" + this.personalFouls + ", reboundsTotal=" + this.reboundsTotal + ", assistsTotal=" + this.assistsTotal + ", divRank=" + this.divRank + ", confRank=" + this.confRank + ", conferenceWins=" + this.conferenceWins + ", conferenceLosses=" + this.conferenceLosses + ", conferenceWinPct=" + this.conferenceWinPct + ", divisionWins=" + this.divisionWins + ", divisionLosses=" + this.divisionLosses + ", divisionWinPct=" + this.divisionWinPct + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Called with the parcel and the parameter name before anything is written.
        b_2.m(out, "out");
        // The first three values carry no presence marker. Any reader must take the serializable,
        // then the two strings, before reaching the first marker.
        out.writeSerializable(this.teamId);
        out.writeString(this.name);
        out.writeString(this.market);
        NbaSeason season = this.season;
        // An int marker precedes the season: 0 when it is absent, otherwise 1 followed by the
        // season's own parcel data. A reader that skipped the marker would misread every later
        // value.
        if (season == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The flags received by this method are passed on unchanged to the nested write.
            season.writeToParcel(out, flags);
        }
        Integer wins = this.wins;
        // From here on, every nullable number follows one pattern. A null writes only the int 0,
        // while a value is handed to a_2 along with the parcel and the constant 1. Integer fields
        // use a_2.A and Float fields use a_2.z, so the choice of helper must match the field's
        // type.
        if (wins == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, wins);
        }
        Integer losses = this.losses;
        if (losses == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, losses);
        }
        // Float fields start here and run through personalFouls. Their order must match the
        // constructor's parameter list, because parcel reads are purely positional.
        Float winPct = this.winPct;
        if (winPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, winPct);
        }
        Float pointsPerGame = this.pointsPerGame;
        if (pointsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, pointsPerGame);
        }
        Float fieldGoalsPerGame = this.fieldGoalsPerGame;
        if (fieldGoalsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, fieldGoalsPerGame);
        }
        Float freeThrowsPerGame = this.freeThrowsPerGame;
        if (freeThrowsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, freeThrowsPerGame);
        }
        Float assistsPerGame = this.assistsPerGame;
        if (assistsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, assistsPerGame);
        }
        Float reboundsPerGame = this.reboundsPerGame;
        if (reboundsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, reboundsPerGame);
        }
        Float fieldGoalsPct = this.fieldGoalsPct;
        if (fieldGoalsPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, fieldGoalsPct);
        }
        Float freeThrowsPct = this.freeThrowsPct;
        if (freeThrowsPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, freeThrowsPct);
        }
        Float twoPointsPct = this.twoPointsPct;
        if (twoPointsPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, twoPointsPct);
        }
        Float threePointsPct = this.threePointsPct;
        if (threePointsPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, threePointsPct);
        }
        Float opponentsPointsPerGame = this.opponentsPointsPerGame;
        if (opponentsPointsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, opponentsPointsPerGame);
        }
        Float turnoversPerGame = this.turnoversPerGame;
        if (turnoversPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, turnoversPerGame);
        }
        Float stealsPerGame = this.stealsPerGame;
        if (stealsPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, stealsPerGame);
        }
        Float blocksPerGame = this.blocksPerGame;
        if (blocksPerGame == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, blocksPerGame);
        }
        Float personalFouls = this.personalFouls;
        if (personalFouls == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, personalFouls);
        }
        // The block switches back to Integer fields for the totals, ranks and conference record.
        // It goes back to a Float only for conferenceWinPct.
        Integer reboundsTotal = this.reboundsTotal;
        if (reboundsTotal == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, reboundsTotal);
        }
        Integer assistsTotal = this.assistsTotal;
        if (assistsTotal == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, assistsTotal);
        }
        Integer divRank = this.divRank;
        if (divRank == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, divRank);
        }
        Integer confRank = this.confRank;
        if (confRank == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, confRank);
        }
        Integer conferenceWins = this.conferenceWins;
        if (conferenceWins == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, conferenceWins);
        }
        Integer conferenceLosses = this.conferenceLosses;
        if (conferenceLosses == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, conferenceLosses);
        }
        // This is the one Float among the conference fields, so it goes through a_2.z rather than
        // a_2.A.
        Float conferenceWinPct = this.conferenceWinPct;
        if (conferenceWinPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, conferenceWinPct);
        }
        Integer divisionWins = this.divisionWins;
        if (divisionWins == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, divisionWins);
        }
        Integer divisionLosses = this.divisionLosses;
        if (divisionLosses == null) {
            out.writeInt(0);
        } else {
            a_2.A(out, 1, divisionLosses);
        }
        // divisionWinPct is the last value written, matching its final position in equals and
        // hashCode. A new field should be appended after it and mirrored by the reading side.
        Float divisionWinPct = this.divisionWinPct;
        if (divisionWinPct == null) {
            out.writeInt(0);
        } else {
            a_2.z(out, 1, divisionWinPct);
        }
    }
}
