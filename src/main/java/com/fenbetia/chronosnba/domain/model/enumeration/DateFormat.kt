package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * Order of day, month and year in dates.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class DateFormat(val remoteValue: Int) {
    DD_MM_YY(0),
    MM_DD_YY(1),
    YY_MM_DD(2);

    /** A java.time pattern in this order with the month written out, e.g. "dd MMMM yyyy". */
    fun getDatePatternFullMonth(): String = when (this) {
        DD_MM_YY -> "dd MMMM yyyy"
        MM_DD_YY -> "MMMM dd yyyy"
        YY_MM_DD -> "yyyy MMMM dd"
    }

    /** A numeric date pattern in this order, two digits a field, e.g. "dd.MM.yy". */
    fun getDateStringPattern(): String = when (this) {
        DD_MM_YY -> "dd.MM.yy"
        MM_DD_YY -> "MM.dd.yy"
        YY_MM_DD -> "yy.MM.dd"
    }

    companion object {
        /** The first constant whose remote value equals [value]; DD_MM_YY when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): DateFormat =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: DD_MM_YY
    }
}
