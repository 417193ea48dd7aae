/*
 * Lists power modes first, then components while they are active, then one SCREEN_ constant for
 * each watch screen.
 */
package com.fenbetia.chronosnba.domain.model

/**
 * Durations the watch reports in its analytics events.
 */
enum class WatchDurationIdentifier {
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
    SCREEN_NBA
}
