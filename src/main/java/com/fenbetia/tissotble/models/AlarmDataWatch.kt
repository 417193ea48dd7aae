package com.fenbetia.tissotble.models

/**
 * Watch-side values of an alarm (the alarm data itself is app.viewmodel.coroutines.AlarmDataWatch,
 * which sends [AlarmRecurrence.value] as the alarm's fourth byte).
 */
class AlarmDataWatch {

    /** How an alarm repeats, as the watch numbers it (see app.sync.AlarmRepository). */
    enum class AlarmRecurrence(val value: Int) {
        ONCE(0),
        WEEKDAYS(1),
        EVERYDAY(2),
        CUSTOM_DAYS(3);

        companion object {
            /** The constant sent as [value]; ONCE for a value the app does not know. */
            @JvmStatic
            fun fromValue(value: Int): AlarmRecurrence = entries.firstOrNull { it.value == value } ?: ONCE
        }
    }
}
