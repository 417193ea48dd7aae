package com.fenbetia.chronosnba.data.local.database.enumeration

/**
 * Groups the settings rows belong to; each group is sent to the watch as one configuration.
 */
enum class GroupSettings {
    ACTIVITY_TRACKING,
    ALTIMETER,
    COMPASS,
    NOTIFICATION,
    POWER,
    TIME_AND_DATE,
    UNITS,
    USER_INTERFACE,
    USER_PERSONAL,
    SECURITY,
    UNKNOWN
}
