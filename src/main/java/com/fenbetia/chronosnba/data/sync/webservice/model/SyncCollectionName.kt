/*
 * Enumerates the sync collections. Each carries its collection name in value plus two version
 * strings held as v7_0_x and v7_2_x. Models such as SettingsModel pass one of these constants to
 * SyncModel.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

enum class SyncCollectionName(val value: String, val v7_0_x: String, val v7_2_x: String) {
    STEPS("activity-logs", "1.0", "1.0"),

    ALARMS("alarms", "1.1", "2.1"),

    CHRONO_LOGS("chrono-logs", "1.0", "2.1"),

    CONNECTED_APPS("connected-apps", "1.0", "1.0"),

    COUNTDOWNS("countdowns", "1.0", "1.0"),

    DEVICE_CARD("device-card", "1.0", "1.0"),

    HEART_RATE("heart-rate", "", "1.0"),

    ACTIVITIES("activity", "1.1", "2.2"),

    NBA_PREFERENCES("nba-preferences", "1.0", "1.1"),

    PUSH_TAGS("push-tags", "1.0", "1.0"),

    SPEEDS("speeds", "", "1.0"),

    TIMEZONE("timezones", "1.0", "2.1"),

    USER_PREFERENCES("user-preferences", "1.0", "2.1"),

    SETTINGS("watch-settings", "1.1", "2.1"),

    WAYPOINTS("waypoints", "", "1.0"),

    UNKNOWN("", "", "");

    companion object {
        /**
         * Matches the constant's Kotlin name, not its value. "SETTINGS" finds SETTINGS, but
         * "watch-settings" returns UNKNOWN.
         */
        fun fromString(name: String): SyncCollectionName {
            for (collectionName in values()) {
                if (collectionName.name == name) return collectionName
            }

            return UNKNOWN
        }
    }
}
