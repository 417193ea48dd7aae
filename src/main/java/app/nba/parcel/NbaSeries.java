/*
 * Immutable value for one playoff series (round, status, start date and team list) with value
 * equality, a readable toString and a Parcel encoding. writeToParcel emits a marker and name for
 * the round, then the two strings, the team count, and each team behind its own marker. The
 * CREATOR's reading side has to consume that sequence in the same order.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;
import com.fenbetia.chronosnba.domain.model.nba.NbaPlayoffRound;

import java.util.List;

public final class NbaSeries implements Parcelable {
    public final NbaPlayoffRound round;
    public final String status;
    public final String startDate;
    /**
     * Raw List; writeToParcel casts its elements to NbaSeriesTeam, so an element of another type
     * fails there with ClassCastException.
     */
    public final List teams;
    public static final Parcelable.Creator<NbaSeries> CREATOR = new DomainParcelCreator(22);

    public NbaSeries(NbaPlayoffRound round, String status, String startDate, List teams) {
        this.round = round;
        this.status = status;
        this.startDate = startDate;
        this.teams = teams;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaSeries)) {
            return false;
        }
        // round is an enum, so comparing the constants by identity is enough.
        if (this.round != ((NbaSeries) obj).round) {
            return false;
        }
        if (!dl.b_2.e(this.status, ((NbaSeries) obj).status)) {
            return false;
        }
        if (!dl.b_2.e(this.startDate, ((NbaSeries) obj).startDate)) {
            return false;
        }
        if (!dl.b_2.e(this.teams, ((NbaSeries) obj).teams)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as h = (h + fieldHash) * 31, with a null round, status or startDate
     * counting as 0, while teams is called directly. Example: those three null and an empty list
     * give 1, the hash of an empty List. The enum's hash is identity-based, so the same series can
     * hash differently in another process.
     */
    public final int hashCode() {
        int i = 0;
        NbaPlayoffRound nbaPlayoffRound = this.round;
        int hashCode = (nbaPlayoffRound == null ? 0 : nbaPlayoffRound.hashCode()) * 31;
        String status = this.status;
        hashCode = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        String startDate = this.startDate;
        if (startDate != null) {
            i = startDate.hashCode();
        }
        return ((i + hashCode) * 31) + this.teams.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaSeries(round=");
        stringBuilder.append(this.round);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", teams=");
        stringBuilder.append(this.teams);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        NbaPlayoffRound nbaPlayoffRound = this.round;
        if (nbaPlayoffRound == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(nbaPlayoffRound.name());
        }
        parcel.writeString(this.status);
        parcel.writeString(this.startDate);
        List<NbaSeriesTeam> list = this.teams;
        // The count comes first so the reader knows how many entries follow. A null team costs
        // only its 0 marker; a present one costs the 1 marker plus its own encoding.
        parcel.writeInt(list.size());
        for (NbaSeriesTeam nbaSeriesTeam : list) {
            if (nbaSeriesTeam == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                nbaSeriesTeam.writeToParcel(parcel, i);
            }
        }
    }
}
