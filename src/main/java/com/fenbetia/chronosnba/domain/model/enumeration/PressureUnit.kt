package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Unit for air pressure.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class PressureUnit(val remoteValue: Int) {
    MILLIBAR(0),
    HECTO_PASCAL(1),
    INCH_MERCURY(2),
    MILIMETERS_MERCURY(3);

    companion object {
        /** The first constant whose remote value equals [value]; MILLIBAR when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): PressureUnit =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: MILLIBAR
    }
}
