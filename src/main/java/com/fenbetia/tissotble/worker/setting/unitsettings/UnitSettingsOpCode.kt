package com.fenbetia.tissotble.worker.setting.unitsettings

/**
 * Opcodes of the units settings group (SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_UNITS): the byte
 * after the group that names one unit, or all of them at once. Values are chosen (sequential from 0,
 * in the order of the app's UnitSettings constructor) and shared with the watch stand-in.
 */
enum class UnitSettingsOpCode(val code: Byte) {
    SETTINGS_UNIT_ALL_VALUE(0x00),
    SETTINGS_UNIT_HEIGHT(0x01),
    SETTINGS_UNIT_WEIGHT(0x02),
    SETTINGS_UNIT_DISTANCE(0x03),
    SETTINGS_UNIT_ELEVATION(0x04),
    SETTINGS_UNIT_HORIZONTAL_SPEED(0x05),
    SETTINGS_UNIT_PRESSURE(0x06),
    SETTINGS_UNIT_TEMPERATURE(0x07),
    SETTINGS_UNIT_VERTICAL_SPEED(0x08),
}
