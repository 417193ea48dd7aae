package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;
import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType;

import java.util.Objects;

/**
 * One NBA season: its year, its part (pre-season, regular season, play-in, playoffs) and its
 * start and end dates as the backend writes them. Every field may be null.
 */
public final class NbaSeason implements Parcelable {
    public static final Parcelable.Creator<NbaSeason> CREATOR = new DomainParcelCreator(21);
    public final Integer year;
    public final NbaSeasonType type;
    public final String startDate;
    public final String endDate;

    public NbaSeason(Integer year, NbaSeasonType type, String startDate, String endDate) {
        this.year = year;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Defaults mask: bit 1 leaves year null, bit 2 leaves type null, bit 4 startDate and bit 8
     * endDate (all default to null), so a mask of 15 gives an empty season.
     */
    public NbaSeason(NbaSeasonType type, int mask) {
        this(null, (mask & 2) != 0 ? null : type, null, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaSeason)) {
            return false;
        }
        NbaSeason other = (NbaSeason) obj;
        return Objects.equals(this.year, other.year) && this.type == other.type
                && Objects.equals(this.startDate, other.startDate) && Objects.equals(this.endDate, other.endDate);
    }

    public final int hashCode() {
        return Objects.hash(this.year, this.type, this.startDate, this.endDate);
    }

    public final String toString() {
        return "NbaSeason(year=" + this.year + ", type=" + this.type + ", startDate=" + this.startDate
                + ", endDate=" + this.endDate + ')';
    }

    public final int describeContents() {
        return 0;
    }

    /** A nullable value is preceded by an int flag; the type travels by constant name. */
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.year == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.year.intValue());
        }
        if (this.type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.type.name());
        }
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
    }
}
