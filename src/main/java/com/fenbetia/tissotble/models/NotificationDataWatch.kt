package com.fenbetia.tissotble.models

/**
 * Watch-side values of the notification settings (alarm level, alarm melody, vibration pattern).
 * Each constant carries the byte the watch uses.
 */
class NotificationDataWatch {

    /** How loud the watch rings an alarm. */
    enum class AlarmLevelWatch(val value: Byte) {
        Low(0x00),
        Medium(0x01),
        High(0x02);

        companion object {
            /** The constant sent as [value]; Medium for a byte the app does not know. */
            fun fromValue(value: Byte): AlarmLevelWatch = entries.firstOrNull { it.value == value } ?: Medium
        }
    }

    /** The melody the watch plays for an alarm. */
    enum class MelodyWatch(val value: Byte) {
        Melody_1(0x00),
        Melody_2(0x01),
        Melody_3(0x02),
        Melody_4(0x03);

        companion object {
            /** The constant sent as [value]; Melody_1 for a byte the app does not know. */
            fun fromValue(value: Byte): MelodyWatch = entries.firstOrNull { it.value == value } ?: Melody_1
        }
    }

    /** The vibration pattern the watch uses for notifications. */
    enum class VibrationWatch(val value: Byte) {
        Pattern_1(0x00),
        Pattern_2(0x01),
        Pattern_3(0x02);

        companion object {
            /** The constant sent as [value]; Pattern_1 for a byte the app does not know. */
            fun fromValue(value: Byte): VibrationWatch = entries.firstOrNull { it.value == value } ?: Pattern_1
        }
    }
}
