/*
 * Immutable pairing of a season with its list of conferences. It has value equality and a Parcel
 * encoding that nests the season's and each conference's own writeToParcel output.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

import java.util.ArrayList;
import java.util.List;

public final class NbaStandings implements Parcelable {
    public final NbaSeason season;
    public final List<NbaConference> conferences;
    public static final Parcelable.Creator<NbaStandings> CREATOR = new DomainParcelCreator(25);

    /**
     * Accepts an ArrayList though the field is typed List. hashCode and writeToParcel both call
     * methods on the list directly, so it has to be non-null.
     */
    public NbaStandings(NbaSeason season, ArrayList conferences) {
        dl.b_2.m(season, "season");
        this.season = season;
        this.conferences = conferences;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaStandings)) {
            return false;
        }
        if (!dl.b_2.e(this.season, ((NbaStandings) obj).season)) {
            return false;
        }
        if (!dl.b_2.e(this.conferences, ((NbaStandings) obj).conferences)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.season.hashCode() * 31) + this.conferences.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaStandings(season=");
        stringBuilder.append(this.season);
        stringBuilder.append(", conferences=");
        stringBuilder.append(this.conferences);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * No presence markers here: the season and each conference are written inline after a size
     * int, so a null season or a null element throws NullPointerException. Example: two
     * conferences give the season's record, the int 2, then two nested records.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        this.season.writeToParcel(parcel, i);
        List<NbaConference> list = this.conferences;
        parcel.writeInt(list.size());
        for (NbaConference conference : list) {
            conference.writeToParcel(parcel, i);
        }
    }
}
