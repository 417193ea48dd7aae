package com.fenbetia.tissotble.models.eventlogs

import app.eventlogs.HasId

/**
 * Durations the watch reports in its event logs (time spent in a power mode, screen or state).
 * Each constant's one-byte id is its place in the watch's list, from 0.
 */
enum class DurationIdentifier : HasId {
    NORMAL_POWER_MODE,
    WC_POWER_MODE,
    SLEEP_POWER_MODE,
    EOL1_POWER_MODE,
    EOL2_POWER_MODE,
    BLE_ON,
    BACKLIGHT_ON,
    CROWN_ACTIVE,
    TOUCH_ACTIVE,
    PEDOMETER_ACTIVE,
    CHRONOMETER_RUNNING,
    SCREEN_TIME,
    SCREEN_DATE,
    SCREEN_ACTIVITY,
    SCREEN_ALTIMETER,
    SCREEN_COMPASS,
    SCREEN_CHRONOMETER,
    SCREEN_METEO,
    SCREEN_NOTIFICATIONS,
    SCREEN_NBA,
    ;

    override fun getId(): Byte = ordinal.toByte()

    companion object {
        /** The constant with the given id, or null for an id the app doesn't know. */
        @JvmStatic
        fun fromId(id: Byte): DurationIdentifier? = entries.firstOrNull { it.getId() == id }
    }
}
