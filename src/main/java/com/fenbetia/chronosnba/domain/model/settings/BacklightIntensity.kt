package com.fenbetia.chronosnba.domain.model.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * Brightness of the watch's backlight.
 */
enum class BacklightIntensity : Parcelable {
    LOW,
    MEDIUM,
    HIGH;

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BacklightIntensity> = object : Parcelable.Creator<BacklightIntensity> {
            override fun createFromParcel(source: Parcel): BacklightIntensity = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<BacklightIntensity?> = arrayOfNulls(size)
        }
    }
}
