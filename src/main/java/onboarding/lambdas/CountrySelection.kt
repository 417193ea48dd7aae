package onboarding.lambdas

import android.os.Parcel
import android.os.Parcelable
import app.nba.parcel.TypedParcelCreator
import app.watch.Country

/**
 * The onboarding's country picker state: the typed search text, the sheet's title, the selected
 * country (null until one is picked) and the countries offered. Parcelable (its creator is
 * TypedParcelCreator kind 18, which reads the layout written here).
 */
data class CountrySelection(
    val query: String,
    val title: String,
    val selectedCountry: Country?,
    val countries: List<Country>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        out.writeString(title)
        if (selectedCountry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            selectedCountry.writeToParcel(out, flags)
        }
        out.writeInt(countries.size)
        for (country in countries) {
            country.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelection> = TypedParcelCreator(18) as Parcelable.Creator<CountrySelection>
    }
}
