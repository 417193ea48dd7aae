package com.fenbetia.chronosnba.presentation.model

/**
 * Day bits of an alarm's recurrence mask, Monday first: bit 0 is Monday and bit 6 Sunday
 * (Alarm.isDaySet reads the same bits, so 31 is Monday to Friday).
 */
enum class AlarmRecurrenceDayOfWeek(val recurrenceValue: Int) {
    MONDAY(1),
    TUESDAY(1 shl 1),
    WEDNESDAY(1 shl 2),
    THURSDAY(1 shl 3),
    FRIDAY(1 shl 4),
    SATURDAY(1 shl 5),
    SUNDAY(1 shl 6)
}
