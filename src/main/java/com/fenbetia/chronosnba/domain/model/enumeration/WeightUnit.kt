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

    /** Smallest and largest value the weight picker offers, in this unit. */
    val min: Int get() = if (this == KILOGRAMS) 30 else 66
    val max: Int get() = if (this == KILOGRAMS) 250 else 551

    /** The value with this unit's symbol, e.g. "75 kg" or "165 lb". */
    fun toStringWithValue(value: Any): String = if (this == KILOGRAMS) "$value kg" else "$value lb"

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
