package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Unit for horizontal speed.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class HorizontalSpeedUnit(val remoteValue: Int) {
    KILOMETERS_PER_HOUR(0),
    MILES_PER_HOUR(1);

    companion object {
        /** The first constant whose remote value equals [value]; KILOMETERS_PER_HOUR when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): HorizontalSpeedUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: KILOMETERS_PER_HOUR
    }
}
