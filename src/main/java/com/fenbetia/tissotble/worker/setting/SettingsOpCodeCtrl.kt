package com.fenbetia.tissotble.worker.setting

/**
 * Groups of the various-settings command: the first byte after GET/SET_VARIOUS_SETTINGS.
 */
enum class SettingsOpCodeCtrl(val opCode: Byte) {
    CONFIGURATION_SETTINGS_TIME_AND_DATE(0x01.toByte()),
    CONFIGURATION_SETTINGS_UNITS(0x02.toByte()),
    CONFIGURATION_SETTINGS_USER_INTERFACE(0x03.toByte()),
    CONFIGURATION_SETTINGS_USER_PERSONAL_DATA(0x04.toByte()),
    CONFIGURATION_SETTINGS_ACTIVITY_TRACKING(0x05.toByte()),
    CONFIGURATION_SETTINGS_NOTIFICATION(0x06.toByte()),
    CONFIGURATION_SETTINGS_ALTIMETER(0x07.toByte()),
    CONFIGURATION_SETTINGS_COMPASS(0x08.toByte()),
    CONFIGURATION_SETTINGS_POWER(0x09.toByte());

    /** The same byte under the name Java callers use. */
    fun getCode_w2LRezQ(): Byte = opCode

    companion object {
        /** The constant whose byte is [code], or null. */
        fun fromCode(code: Byte): SettingsOpCodeCtrl? = entries.firstOrNull { it.opCode == code }
    }
}
