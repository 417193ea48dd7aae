package com.fenbetia.tissotble.models.eventlogs

import app.eventlogs.HasId

/**
 * Counters the watch reports in its event logs (how often something happened).
 * Each constant's one-byte id is its place in the watch's list, from 0.
 */
enum class CounterIdentifier : HasId {
    BUTTON_PRESS_P1,
    BUTTON_PRESS_P2,
    BUTTON_PRESS_T0,
    CROWN_TURNED_ON,
    TOUCH_PUSHED,
    BACKLIGHT_TURNED_ON,
    BUZZER_TURNED_ON,
    BUZZER_DURATION,
    VIBRATOR_TURNED_ON,
    VIBRATOR_DURATION,
    BLE_CONNECTED,
    BLE_DISCONNECTED,
    BLE_ADVERTISEMENT_STARTED,
    BLE_CONNECTION_PARAMETER_UPDATE,
    BLE_NOTIFICATION_RECEIVED,
    MOTOR_STEP_HOUR_CW,
    MOTOR_STEP_HOUR_CCW,
    MOTOR_STEP_MINUTE_CW,
    MOTOR_STEP_MINUTE_CCW,
    MOTOR_STEP_SECOND_CW,
    MOTOR_STEP_SECOND_CCW,
    HANDS_PARKED,
    MIP_SCREEN_50_UPDATE,
    MIP_SCREEN_100_UPDATE,
    ACCELEROMETER_ACTIVATED,
    ACCELEROMETER_NEW_SAMPLE,
    NEW_ALTITUDE_MEASUREMENT,
    NEW_COMPASS_MEASUREMENT,
    CHRONOMETER_STARTED,
    CHRONOMETER_STOPPED,
    TIME_CHANGE,
    MUSIC_CONTROLLER_COMMAND_SENT,
    ;

    override fun getId(): Byte = ordinal.toByte()

    companion object {
        /** The constant with the given id, or null for an id the app doesn't know. */
        @JvmStatic
        fun fromId(id: Byte): CounterIdentifier? = entries.firstOrNull { it.getId() == id }
    }
}
