/*
 * Holds a division's name and its ordered team rows, and writes them to a Parcel for the CREATOR
 * to read back. The parcel holds the name, then the team count, then each team's own fields in
 * list order, so a reader must take them in that order.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

import java.util.List;
import java.util.Objects;

/** One division of a conference's standings: its name and its teams' rows, in standing order. */
public final class NbaDivision implements Parcelable {
    public static final Parcelable.Creator<NbaDivision> CREATOR = new DomainParcelCreator(18);
    public final String name;
    public final List<NbaStandingData> teams;

    public NbaDivision(String name, List teams) {
        // Only the list is checked; the name may be null, and writeString accepts a null.
        Objects.requireNonNull(teams, "teams");
        this.name = name;
        this.teams = teams;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaDivision)) {
            return false;
        }
        NbaDivision other = (NbaDivision) obj;
        return Objects.equals(this.name, other.name) && this.teams.equals(other.teams);
    }

    public final int hashCode() {
        return Objects.hash(this.name, this.teams);
    }

    public final String toString() {
        return "NbaDivision(name=" + this.name + ", teams=" + this.teams + ')';
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        // The count comes first so a reader knows how many team records follow; an empty list
        // writes only 0. Teams have no null flag, so a null entry throws NullPointerException at
        // the team.writeToParcel call below.
        parcel.writeInt(this.teams.size());
        for (NbaStandingData team : this.teams) {
            team.writeToParcel(parcel, i);
        }
    }
}
