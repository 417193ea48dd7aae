package com.fenbetia.tissotble.worker.setting.activitytracker

/**
 * Opcodes of the activity-tracking settings group
 * (SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_ACTIVITY_TRACKING).
 */
enum class ActivityTrackerOpCode(val code: Byte) {
    ACTIVITY_TRACKING_ALL(0x00),
    DAILY_GOAL(0x01),
    GOAL_ALERTS(0x02),
    MOVE_ALERTS(0x03),
}
