package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * Unit for the user's weight.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class WeightUnit(val remoteValue: Int) : Parcelable {
    KILOGRAMS(0),
    POUNDS(1);

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightUnit> = object : Parcelable.Creator<WeightUnit> {
            override fun createFromParcel(source: Parcel): WeightUnit = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<WeightUnit?> = arrayOfNulls(size)
        }

        /** The first constant whose remote value equals [value]; KILOGRAMS when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): WeightUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: KILOGRAMS
    }
}
