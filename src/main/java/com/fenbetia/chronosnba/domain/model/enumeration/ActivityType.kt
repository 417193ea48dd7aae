package com.fenbetia.chronosnba.domain.model.enumeration

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of activity recorded by the watch.
 * pointNbSecInterval is the number of seconds between two recorded track points, so an activity
 * of d seconds is expected to hold about d / pointNbSecInterval heart-rate or speed points.
 */
enum class ActivityType(
    val pointNbSecInterval: Int,
    private val hasWaypoints: Boolean,
    private val hasSpeed: Boolean,
) : Parcelable {
    HIKING(10, true, true),
    RUNNING(5, true, true),
    CYCLING(5, true, true),
    WORKOUT(5, false, false),
    UNKNOWN(5, false, false);

    /** Outdoor activities carry a GPS track with waypoints. */
    fun supportsWaypoint(): Boolean = hasWaypoints

    /** Whether speed points are recorded for this activity. */
    fun supportsSpeed(): Boolean = hasSpeed

    override fun describeContents(): Int = 0

    /** Writes the constant's name; CREATOR reads it back with valueOf. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityType> = object : Parcelable.Creator<ActivityType> {
            override fun createFromParcel(source: Parcel): ActivityType = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ActivityType?> = arrayOfNulls(size)
        }
    }
}
