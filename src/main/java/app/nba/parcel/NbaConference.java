/*
 * Parcelable value for one standings conference: a name, which may be null, and a non-null list of
 * divisions. Equality and hash cover both fields, writeToParcel flattens them, and reading back is
 * left to the shared creator.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

import java.util.List;
import java.util.Objects;

/** One conference of the standings: its name and its divisions. */
public final class NbaConference implements Parcelable {
    /**
     * The creator has to read fields in the same order writeToParcel writes them: the name, then
     * the division count, then each division.
     */
    public static final Parcelable.Creator<NbaConference> CREATOR = new DomainParcelCreator(17);
    public final String name;
    public final List<NbaDivision> divisions;

    public NbaConference(String name, List divisions) {
        // A null divisions list is refused here because equals and writeToParcel call methods on
        // it.
        Objects.requireNonNull(divisions, "divisions");
        this.name = name;
        this.divisions = divisions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaConference)) {
            return false;
        }
        NbaConference other = (NbaConference) obj;
        return Objects.equals(this.name, other.name) && this.divisions.equals(other.divisions);
    }

    public final int hashCode() {
        return Objects.hash(this.name, this.divisions);
    }

    public final String toString() {
        return "NbaConference(name=" + this.name + ", divisions=" + this.divisions + ')';
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        // The count comes before the divisions so a reader knows how many follow. For example, two
        // divisions give the name, then 2, then each division's own fields in list order.
        parcel.writeInt(this.divisions.size());
        for (NbaDivision division : this.divisions) {
            division.writeToParcel(parcel, i);
        }
    }
}
