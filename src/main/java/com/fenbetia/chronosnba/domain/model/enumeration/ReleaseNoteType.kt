package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * Which release notes a screen shows.
 */
enum class ReleaseNoteType : Parcelable {
    APPLICATION,
    FIRMWARE;

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseNoteType> = object : Parcelable.Creator<ReleaseNoteType> {
            override fun createFromParcel(source: Parcel): ReleaseNoteType = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ReleaseNoteType?> = arrayOfNulls(size)
        }
    }
}
