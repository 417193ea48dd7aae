package com.fenbetia.chronosnba.data.local.database.enumeration

/**
 * Keys of the user preferences table (app-side preferences synced with the user's account).
 */
enum class UserPreferenceKey {
    DEFAULT_USER_PREF,
    APPEARANCE,
    WIDGETS_ENABLED,
    FAVOURITE_WATCH_SN,
    BATTERY_OPTIMISATION,
    DATA_SHARING_PERMISSION,
    OUT_TRACK_LAST_SYNC_START_DATE,
    WATCH_ANALYTICS_EVENTS_LAST_SYNC,
    UNKNOWN
}
