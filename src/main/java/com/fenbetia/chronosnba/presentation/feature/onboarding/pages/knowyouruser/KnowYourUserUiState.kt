package com.fenbetia.chronosnba.presentation.feature.onboarding.pages.knowyouruser

import android.os.Parcel
import android.os.Parcelable
import app.watch.Country
import java.time.LocalDate

/**
 * The "know your user" page of the onboarding: the names, the date of birth (null until picked)
 * and the country. Parcelable, so the view model keeps it in its saved state.
 */
data class KnowYourUserUiState(
    val firstName: String = "",
    val lastName: String = "",
    val dateOfBirth: LocalDate? = null,
    val country: Country? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeSerializable(dateOfBirth)
        out.writeParcelable(country, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KnowYourUserUiState> = object : Parcelable.Creator<KnowYourUserUiState> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): KnowYourUserUiState = KnowYourUserUiState(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readSerializable() as LocalDate?,
                source.readParcelable(Country::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<KnowYourUserUiState?> = arrayOfNulls(size)
        }
    }
}
