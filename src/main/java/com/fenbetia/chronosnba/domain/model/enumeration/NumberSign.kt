package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Sign of a signed setting such as the magnetic declination.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class NumberSign(val remoteValue: Int) {
    POSITIVE(0),
    NEGATIVE(1);

    companion object {
        /** The first constant whose remote value equals [value]; POSITIVE when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): NumberSign =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: POSITIVE
    }
}
