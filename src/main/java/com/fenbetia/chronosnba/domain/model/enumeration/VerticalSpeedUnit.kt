package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Unit for vertical speed.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class VerticalSpeedUnit(val remoteValue: Int) {
    METERS_PER_MIN(0),
    FEET_PER_MIN(1);

    companion object {
        /** The first constant whose remote value equals [value]; METERS_PER_MIN when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): VerticalSpeedUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: METERS_PER_MIN
    }
}
