package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Unit for distances.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class DistanceUnit(val remoteValue: Int) {
    KILOMETERS(0),
    MILES(1);

    companion object {
        /** The first constant whose remote value equals [value]; KILOMETERS when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): DistanceUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: KILOMETERS
    }
}
