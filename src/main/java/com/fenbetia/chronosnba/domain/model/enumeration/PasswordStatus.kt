package com.fenbetia.chronosnba.domain.model.enumeration

/**
 * State of the watch password.
 * remoteValue is the number the sync API and the settings table carry for each constant.
 */
enum class PasswordStatus(val remoteValue: Int) {
    UNKNOWN(0),
    DISABLED(1),
    ENABLED(2),
    COMPLETE(3);

    companion object {
        /** The first constant whose remote value equals [value]; UNKNOWN when none does. */
        @JvmStatic
        fun fromRemoteValue(value: Int?): PasswordStatus =
            entries.firstOrNull { value != null && it.remoteValue == value } ?: UNKNOWN

        /** Same lookup as [fromRemoteValue], under the name the settings sync uses. */
        @JvmStatic
        fun findByRemoteValue(value: Int?): PasswordStatus = fromRemoteValue(value)
    }
}
