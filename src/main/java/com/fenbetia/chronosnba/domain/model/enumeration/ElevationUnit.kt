package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Unit for elevation.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class ElevationUnit(val remoteValue: Int) {
    METERS(0),
    FEET(1);

    companion object {
        /** The first constant whose remote value equals [value]; METERS when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): ElevationUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: METERS
    }
}
