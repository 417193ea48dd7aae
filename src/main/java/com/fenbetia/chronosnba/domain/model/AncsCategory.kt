package com.fenbetia.chronosnba.domain.model

import android.app.Notification
import android.os.Parcel
import android.os.Parcelable

/**
 * Category of a phone notification forwarded to the watch, after the ANCS categories.
 */
enum class AncsCategory : Parcelable {
    OTHER,
    INCOMING_CALL,
    MISSED_CALL,
    VOICEMAIL,
    SOCIAL,
    UNKNOWN;

    /** The category's name as the developer menu lists it. */
    val devName: String
        get() = name

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncsCategory> = object : Parcelable.Creator<AncsCategory> {
            override fun createFromParcel(source: Parcel): AncsCategory = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<AncsCategory?> = arrayOfNulls(size)
        }

        /** The category for an Android notification category (Notification.CATEGORY_*). */
        @JvmStatic
        fun getNotificationCategory(category: String?): AncsCategory = when (category) {
            Notification.CATEGORY_CALL -> INCOMING_CALL
            Notification.CATEGORY_MISSED_CALL -> MISSED_CALL
            Notification.CATEGORY_VOICEMAIL -> VOICEMAIL
            Notification.CATEGORY_MESSAGE, Notification.CATEGORY_EMAIL, Notification.CATEGORY_SOCIAL -> SOCIAL
            null -> UNKNOWN
            else -> OTHER
        }
    }
}
