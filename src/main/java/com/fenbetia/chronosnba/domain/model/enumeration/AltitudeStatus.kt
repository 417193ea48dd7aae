package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * Outcome of a phone altitude request made for the watch.
 */
enum class AltitudeStatus : Parcelable {
    VALID_ALTITUDE,
    INVALID_ALTITUDE,
    INVALID_NO_FIRST_ALTITUDE;

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AltitudeStatus> = object : Parcelable.Creator<AltitudeStatus> {
            override fun createFromParcel(source: Parcel): AltitudeStatus = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<AltitudeStatus?> = arrayOfNulls(size)
        }
    }
}
