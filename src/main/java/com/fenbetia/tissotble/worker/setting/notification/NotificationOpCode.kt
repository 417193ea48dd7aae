package com.fenbetia.tissotble.worker.setting.notification

/**
 * Opcodes of the notification settings group (SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_NOTIFICATION):
 * the byte after the group that names one setting, or all of them at once. Values are chosen
 * (sequential, in the order of NotificationData's fields) and shared with the watch stand-in.
 */
enum class NotificationOpCode(val code: Byte) {
    NOTIFICATION_DATA_ALL_VALUES(0x00),
    ALARM_MELODY(0x01),
    ALARM_LEVEL(0x02),
    VIBRATION_PATTERN(0x03),
    SMART_NOTIFICATIONS(0x04),
    CONNECTION_ALERTS(0x05),
}
