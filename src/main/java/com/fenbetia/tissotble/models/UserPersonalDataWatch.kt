package com.fenbetia.tissotble.models

/**
 * Watch-side values of the user personal data settings. Each constant carries the byte the watch
 * uses.
 */
class UserPersonalDataWatch {
    companion object {

        /** Gender of the user as the watch stores it. */
        enum class Gender(val value: Byte) {
            MALE(0x00),
            FEMALE(0x01),
            OTHER(0x02);

            companion object {
                /** The constant sent as [value]; OTHER for a byte the app does not know. */
                fun fromValue(value: Byte): Gender = entries.firstOrNull { it.value == value } ?: OTHER
            }
        }

        /** The wrist the watch is worn on. */
        enum class Wrist(val value: Byte) {
            LEFT(0x00),
            RIGHT(0x01);

            companion object {
                /** The constant sent as [value]; LEFT for a byte the app does not know. */
                fun fromValue(value: Byte): Wrist = entries.firstOrNull { it.value == value } ?: LEFT
            }
        }
    }
}
