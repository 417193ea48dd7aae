package com.fenbetia.chronosnba.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How a chronograph record splits its time: cumulative splits or separate laps.
 */
enum class ChronoType : Parcelable {
    SPLITS,
    LAPS,
    UNKNOWN;

    /** The chrono type as the sync API carries it: the constant's name. */
    val value: String get() = name

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChronoType> = object : Parcelable.Creator<ChronoType> {
            override fun createFromParcel(source: Parcel): ChronoType = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ChronoType?> = arrayOfNulls(size)
        }
    }
}
