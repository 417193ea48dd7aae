package com.fenbetia.tissotble.worker.setting.userpersonal

/**
 * Opcodes of the user personal data settings group
 * (SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_PERSONAL_DATA).
 */
enum class UserPersonalOpCode(val code: Byte) {
    SETTINGS_USER_PERSONAL_DATA_ALL_VALUES(0x00),
    SETTINGS_USER_PERSONAL_DATA_DATE_OF_BIRTH(0x01),
    SETTINGS_USER_PERSONAL_DATA_GENDER(0x02),
    SETTINGS_USER_PERSONAL_DATA_HEIGHT(0x03),
    SETTINGS_USER_PERSONAL_DATA_WEIGHT(0x04),
}
