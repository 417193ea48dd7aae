package com.fenbetia.tissotble.worker.setting.timedatesettings

/**
 * Opcodes of the time-and-date settings group (SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_TIME_AND_DATE):
 * the byte after the group that names one setting, or all of them at once. Values are chosen
 * (sequential from 0) and shared with the watch stand-in.
 */
enum class TimeDateSettingOpCode(val code: Byte) {
    SETTINGS_FORMAT_UNIT_ALL_VALUE(0x00),
    SETTINGS_FORMAT_DISPLAY_FORMAT(0x01),
    SETTINGS_FIRST_DAY_OF_THE_WEEK(0x02),
}
