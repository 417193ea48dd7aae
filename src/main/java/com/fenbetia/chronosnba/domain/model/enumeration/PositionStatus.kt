package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * Outcome of a phone position request made for the watch.
 */
enum class PositionStatus : Parcelable {
    VALID_POSITION,
    INVALID_NO_FIX,
    INVALID_NO_FIRST_POSITION,
    INVALID_INSUFFICIENT_PRIVILEGES,
    NO_FRESH_DATA;

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionStatus> = object : Parcelable.Creator<PositionStatus> {
            override fun createFromParcel(source: Parcel): PositionStatus = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<PositionStatus?> = arrayOfNulls(size)
        }
    }
}
