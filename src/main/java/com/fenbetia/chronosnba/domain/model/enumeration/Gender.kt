package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.tissotwatches.smartwatch.solar.R

/**
 * The user's gender as chosen in the profile. The backend and the local database keep it as a
 * one-letter code (see [toBE], read back by app.parcel.GenderParser).
 */
enum class Gender(@StringRes val title: Int, private val backendValue: String) : Parcelable {
    MALE(R.string.Common_Gender_Male, "M"),
    FEMALE(R.string.Common_Gender_Female, "F"),
    OTHER(R.string.Common_Gender_Other, "O");

    /** The string the backend stores for this gender. */
    fun toBE(): String = backendValue

    /** The string the UserAccount table stores for this gender (the backend's code). */
    fun toDB(): String? = backendValue

    /** The string resource of this gender's label. */
    @StringRes
    fun toRes(): Int = title

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gender> = object : Parcelable.Creator<Gender> {
            override fun createFromParcel(source: Parcel): Gender = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<Gender?> = arrayOfNulls(size)
        }

        /** The gender whose backend string is [value] (case ignored), or null. */
        @JvmStatic
        fun fromBE(value: String?): Gender? = entries.firstOrNull { it.backendValue.equals(value, ignoreCase = true) }
    }
}
