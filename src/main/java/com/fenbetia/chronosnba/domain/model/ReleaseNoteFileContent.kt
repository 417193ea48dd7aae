/*
 * Holds one language's release notes as Gson-mapped features and flattens them into a Parcel as
 * the language, a count, then each feature in list order.
 */
package com.fenbetia.chronosnba.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.watch.ParcelableCreatorDispatcher

data class ReleaseNoteFileContent(

    @SerializedName("lang")
    val lang: String? = null,

    @SerializedName("features")
    val features: List<Feature> = emptyList(),

) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseNoteFileContent> = ParcelableCreatorDispatcher(3) as Parcelable.Creator<ReleaseNoteFileContent>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lang)
        // The count precedes the entries so a reader knows how many features follow; an empty list
        // writes 0 and nothing after it.
        out.writeInt(features.size)
        features.forEach { it.writeToParcel(out, flags) }
    }
}
