package com.fenbetia.tissotble.models

/**
 * Watch-side values of the user-interface settings (the settings data itself is
 * app.viewmodel.coroutines.UserInterfaceDataWatch). Each constant carries the byte the watch uses.
 */
class UserInterfaceDataWatch {
    companion object {

        /** A plain on/off setting. */
        enum class OffOnDataModelWatch(val value: Byte) {
            OFF(0x00),
            ON(0x01),
        }

        /** An on/off setting that can also be limited to validations (confirmation feedback only). */
        enum class OffOnDataModelWithValidation(val value: Byte) {
            OFF(0x00),
            ON(0x01),
            VALIDATION_ONLY(0x02),
        }

        /** Languages the watch can display. */
        enum class LanguageWatch(val value: Byte) {
            ENGLISH(0x00),
            FRENCH(0x01),
            GERMAN(0x02),
            ITALIAN(0x03),
            SPANISH(0x04),
            CHINESE(0x05),
            JAPANESE(0x06),
            RUSSIAN(0x07),
            KOREAN(0x08),
        }

        /** Backlight intensity levels. */
        enum class BacklightIntensityWatch(val value: Byte) {
            LOW(0x00),
            MEDIUM(0x01),
            HIGH(0x02),
        }
    }
}
