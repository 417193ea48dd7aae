package com.fenbetia.tissotble.worker.setting.userinterface

/**
 * Opcodes of the user-interface settings group (SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE):
 * the byte after the group that names one setting, or all of them at once.
 */
enum class UserInterfaceOpCode(val code: Byte) {
    /** Every user-interface value in one answer (the name is the one the callers use). */
    SETTINGS_USER_PERSONAL_DATA_ALL_VALUES(0x00),
    SETTINGS_USER_INTERFACE_DATA_LANGUAGE(0x01),
    SETTINGS_USER_INTERFACE_DATA_NOTIFICATION_SOUND_MODE(0x02),
    SETTINGS_USER_INTERFACE_DATA_NOTIFICATION_VIBRATION_MODE(0x03),
    SETTINGS_USER_INTERFACE_DATA_UI_SOUND_MODE(0x04),
    SETTINGS_USER_INTERFACE_DATA_UI_VIBRATION_MODE(0x05),
}
