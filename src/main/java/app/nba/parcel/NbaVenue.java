/*
 * Holds a venue as an id, a name and a city, any of which may be null. It compares by value over
 * all three fields and is rebuilt from a Parcel through TypedParcelCreator index 1.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
public final class NbaVenue implements Parcelable {
    public static final Parcelable.Creator<NbaVenue> CREATOR = new TypedParcelCreator(1);
    public final UUID venueId;
    public final String venueCity;
    public final String venueName;

    /**
     * The arguments arrive in id, name, city order, which differs from the field declaration
     * order, and none of them is null-checked.
     */
    public NbaVenue(UUID uuid, String str, String str2) {
        this.venueId = uuid;
        this.venueName = str;
        this.venueCity = str2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaVenue)) {
            return false;
        }
        NbaVenue nbaVenue = (NbaVenue) obj;
        if (!Intrinsics.areEqual(this.venueId, nbaVenue.venueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueName, nbaVenue.venueName)) {
            return false;
        }
        return Intrinsics.areEqual(this.venueCity, nbaVenue.venueCity);
    }

    public final int hashCode() {
        UUID uuid = this.venueId;
        // A 31-multiplier chain runs over id, name and city in the same order that equals checks
        // them, with 0 standing in for each null.
        int hashCode = (uuid == null ? 0 : uuid.hashCode()) * 31;
        String str = this.venueName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.venueCity;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // The labels printed here are id, name and city rather than the field names. The city and
        // the closing parenthesis are passed to HashCombiner.appendAndBuild, which returns the
        // finished string.
        StringBuilder sb = new StringBuilder("NbaVenue(id=");
        sb.append(this.venueId);
        sb.append(", name=");
        sb.append(this.venueName);
        sb.append(", city=");
        return HashCombiner.appendAndBuild(sb, this.venueCity, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The id goes through Java serialization and the two strings follow. TypedParcelCreator
        // case 1 reads them back in this exact order, so reordering these writes breaks reading.
        out.writeSerializable(this.venueId);
        out.writeString(this.venueName);
        out.writeString(this.venueCity);
    }
}
