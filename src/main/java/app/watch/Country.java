/*
 * Immutable Parcelable pair of a country code and its display name, compared by value over both
 * fields and written to a parcel as two strings in declaration order.
 */
package app.watch;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import dl.b_2;

public final class Country implements Parcelable {
    public static final Parcelable.Creator<Country> CREATOR = new androidx.activity.result.ParcelableCreator(24);
    public final String countryCode;
    public final String displayCountry;

    public Country(String countryCode, String displayCountry) {
        b_2.m(countryCode, "countryCode");
        b_2.m(displayCountry, "displayCountry");
        this.countryCode = countryCode;
        this.displayCountry = displayCountry;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Country)) {
            return false;
        }
        Country country = (Country) o;
        if (!b_2.e(this.countryCode, country.countryCode)) {
            return false;
        }
        if (!b_2.e(displayCountry, country.displayCountry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is countryCode.hashCode() * 31 + displayCountry.hashCode(), wrapping on int
        // overflow; codes hashing to 2 and 5 give 67.
        int i = countryCode.hashCode() * 31;
        return displayCountry.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Produces, for example, Country(countryCode=FR, displayCountry=France).
        return HashCombiner.appendAndBuild(new StringBuilder("Country(countryCode=").append(countryCode).append(", displayCountry="), displayCountry, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b_2.m(out, "out");
        // Whatever reads this parcel must take countryCode first and displayCountry second, or the
        // two values swap.
        out.writeString(countryCode);
        out.writeString(displayCountry);
    }
}
