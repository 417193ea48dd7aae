package com.fenbetia.chronosnba.data.local.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that holds the information regarding the week days that the user has enabled
 * for the scheduler
 *
 * @property isMondayEnabled status of monday
 * @property isTuesdayEnabled status of tuesday
 * @property isWednesdayEnabled status of wednesday
 * @property isThursdayEnabled status of thursday
 * @property isFridayEnabled status of friday
 * @property isSaturdayEnabled status of saturday
 * @property isSundayEnabled status of sunday
 * @property isWeekDaysEnabled status of week day selection
 * @property isAllDaysEnabled status of every day selection
 */
data class DaysTupleModel(
    val isMondayEnabled: Boolean = false,
    val isTuesdayEnabled: Boolean = false,
    val isWednesdayEnabled: Boolean = false,
    val isThursdayEnabled: Boolean = false,
    val isFridayEnabled: Boolean = false,
    val isSaturdayEnabled: Boolean = false,
    val isSundayEnabled: Boolean = false,
    val isWeekDaysEnabled: Boolean = false,
    val isAllDaysEnabled: Boolean = false,
) : Parcelable {
    /**
     * Reads one byte per flag in the same order writeToParcel writes them, and any non-zero byte
     * counts as true. Reordering either side would swap days.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
    )

    /**
     * Places 1 or 0 at bit position order. Monday is bit 0 and all-days is bit 8, so Monday plus
     * Friday gives 1 + 16 = 17. No two flags share a bit, so the sum in toBitmask equals a bitwise
     * or.
     */
    private fun Boolean.booleanToInt(order: Int = 0) =
        if (this) {
            1
        } else {
            0
        } shl order

    /**
     * Function that creates a bitmask representation from all the enabled days.
     *
     * @return bitmask representation of all the tuple data model.
     */
    fun toBitmask(): Int =
        isMondayEnabled.booleanToInt() +
            isTuesdayEnabled.booleanToInt(order = 1) +
            isWednesdayEnabled.booleanToInt(order = 2) +
            isThursdayEnabled.booleanToInt(order = 3) +
            isFridayEnabled.booleanToInt(order = 4) +
            isSaturdayEnabled.booleanToInt(order = 5) +
            isSundayEnabled.booleanToInt(order = 6) +
            isWeekDaysEnabled.booleanToInt(order = 7) +
            isAllDaysEnabled.booleanToInt(order = 8)

    /**
     * The byte order must match the Parcel constructor, with Monday first and all-days last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte((if (isMondayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isTuesdayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isWednesdayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isThursdayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isFridayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isSaturdayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isSundayEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isWeekDaysEnabled) 1 else 0).toByte())
        parcel.writeByte((if (isAllDaysEnabled) 1 else 0).toByte())
    }

    override fun describeContents(): Int = 0

    /**
     * It must be named CREATOR for Android to find it when unparceling. newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DaysTupleModel> {
        override fun createFromParcel(parcel: Parcel): DaysTupleModel = DaysTupleModel(parcel)

        override fun newArray(size: Int): Array<DaysTupleModel?> = arrayOfNulls(size)
    }
}
