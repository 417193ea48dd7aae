package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * Unit for the user's height.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class HeightUnit(val remoteValue: Int) : Parcelable {
    CENTIMETERS(0),
    FEET(1);

    /** Smallest and largest value the height picker offers: centimetres, or inches for FEET. */
    val min: Int get() = if (this == CENTIMETERS) 100 else 39
    val max: Int get() = if (this == CENTIMETERS) 250 else 98

    /** The value with this unit's symbol, e.g. "180 cm" or "71 in" (heights in FEET are shown in inches). */
    fun toStringWithValue(value: Any): String = if (this == CENTIMETERS) "$value cm" else "$value in"

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeightUnit> = object : Parcelable.Creator<HeightUnit> {
            override fun createFromParcel(source: Parcel): HeightUnit = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<HeightUnit?> = arrayOfNulls(size)
        }

        /** The first constant whose remote value equals [value]; CENTIMETERS when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): HeightUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: CENTIMETERS
    }
}
