package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Clock display format: 24-hour or 12-hour.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class TimeFormat(val remoteValue: Int) {
    H24(0),
    H12(1);

    companion object {
        /** The first constant whose remote value equals [value]; H24 when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): TimeFormat =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: H24
    }
}
