package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Unit for temperatures.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class TemperatureUnit(val remoteValue: Int) {
    CELSIUS(0),
    FAHRENHEIT(1);

    companion object {
        /** The first constant whose remote value equals [value]; CELSIUS when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): TemperatureUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: CELSIUS
    }
}
