package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * First day shown in week views.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class FirstDayOfWeekFormat(val remoteValue: Int) {
    Monday(1),
    Sunday(7);

    companion object {
        /** The first constant whose remote value equals [value]; Monday when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): FirstDayOfWeekFormat =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: Monday
    }
}
