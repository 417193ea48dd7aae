package com.fenbetia.chronosnba.domain.model.settings

import android.os.Parcel
import android.os.Parcelable
import app.nba.parcel.TypedParcelCreator

/**
 * Whether a watch setting follows the phone (AUTO) or the user's own entry (MANUAL), as the
 * compass and altimeter modes do. Parcelable by name (TypedParcelCreator kind 13 reads it back).
 */
enum class SettingMode : Parcelable {
    AUTO,
    MANUAL;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingMode> = TypedParcelCreator(13) as Parcelable.Creator<SettingMode>
    }
}
