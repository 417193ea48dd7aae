package com.fenbetia.tissotble.models

/**
 * Watch-side values of the time and date settings. Each constant carries the byte the watch uses
 * (see app.timedate.TimeDateSettings, which writes [TimeFormatWatch.value], [DateFormatWatch.value]
 * and [FirstDayOfWeekWatch.value]).
 */
class TimeDateSettingsWatch {

    enum class TimeFormatWatch(val value: Byte) {
        TWELVE_HOURS(0x00),
        TWENTY_FOUR_HOURS(0x01);

        companion object {
            /** The constant sent as [value]; TWENTY_FOUR_HOURS for a byte the app does not know. */
            fun fromValue(value: Byte): TimeFormatWatch = entries.firstOrNull { it.value == value } ?: TWENTY_FOUR_HOURS
        }
    }

    enum class DateFormatWatch(val value: Byte) {
        MM_DD_YY(0x00),
        DD_MM_YY(0x01),
        YY_MM_DD(0x02);

        companion object {
            /** The constant sent as [value]; DD_MM_YY for a byte the app does not know. */
            fun fromValue(value: Byte): DateFormatWatch = entries.firstOrNull { it.value == value } ?: DD_MM_YY
        }
    }

    enum class FirstDayOfWeekWatch(val value: Byte) {
        SUNDAY(0x00),
        MONDAY(0x01);

        companion object {
            /** The constant sent as [value]; MONDAY for a byte the app does not know. */
            fun fromValue(value: Byte): FirstDayOfWeekWatch = entries.firstOrNull { it.value == value } ?: MONDAY
        }
    }

    /** Days of the week as the watch numbers them, Monday first. */
    enum class WeekdaysWatch(val value: Byte) {
        MONDAY(0x00),
        TUESDAY(0x01),
        WEDNESDAY(0x02),
        THURSDAY(0x03),
        FRIDAY(0x04),
        SATURDAY(0x05),
        SUNDAY(0x06);

        companion object {
            /** The constant sent as [value], or null for a byte the app does not know. */
            fun fromValue(value: Byte): WeekdaysWatch? = entries.firstOrNull { it.value == value }
        }
    }
}
