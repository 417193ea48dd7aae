/*
 * A Gson-mapped release-note feature with an optional title and body, parcelled as two strings.
 */
package com.fenbetia.chronosnba.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ParcelableCreator
import com.google.gson.annotations.SerializedName

data class Feature(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("content")
    val content: String? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = ParcelableCreator(25)
    }

    override fun describeContents() = 0

    /**
     * Title is written before content, and a null field is written as a null string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run { writeString(title); writeString(content) }
}
