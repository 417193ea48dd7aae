package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.update

/**
 * Collection names as the database before the sync migration stored them (by constant name, read
 * back with valueOf). The names are those of SyncCollectionName, so every stored row maps onto a
 * current collection.
 */
enum class LegacyCollectionName {
    STEPS,
    ALARMS,
    CHRONO_LOGS,
    CONNECTED_APPS,
    COUNTDOWNS,
    DEVICE_CARD,
    HEART_RATE,
    ACTIVITIES,
    NBA_PREFERENCES,
    PUSH_TAGS,
    SPEEDS,
    TIMEZONE,
    USER_PREFERENCES,
    SETTINGS,
    WAYPOINTS,
    UNKNOWN,
}
