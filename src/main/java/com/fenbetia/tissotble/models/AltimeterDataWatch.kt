package com.fenbetia.tissotble.models

/**
 * Watch-side values of the altimeter settings (the settings data itself is
 * app.viewmodel.coroutines.AltimeterData). Each constant carries the byte the watch uses.
 */
class AltimeterDataWatch {

    /** The climate zone the watch uses to correct its barometric altitude. */
    class ClimateZoneWatch {

        enum class ZoneWatch(val value: Byte) {
            POLAR(0x00),
            TEMPERATE(0x01),
            ARID(0x02),
            TROPICAL(0x03),
            MEDITERRANEAN(0x04);

            companion object {
                /** The constant sent as [value]; TEMPERATE for a byte the app does not know. */
                fun fromValue(value: Byte): ZoneWatch = entries.firstOrNull { it.value == value } ?: TEMPERATE
            }
        }

        enum class HemisphereWatch(val value: Byte) {
            STANDARD(0x00),
            NORTH(0x01),
            SOUTH(0x02);

            companion object {
                /** The constant sent as [value]; STANDARD for a byte the app does not know. */
                fun fromValue(value: Byte): HemisphereWatch = entries.firstOrNull { it.value == value } ?: STANDARD
            }
        }

        /** Whether the zone was set from the phone's position (AUTO) or by the user (MANUAL). */
        enum class UpdateModeWatch(val value: Byte) {
            NOT_SET(0x00),
            AUTO(0x01),
            MANUAL(0x02);

            companion object {
                /** The constant sent as [value]; NOT_SET for a byte the app does not know. */
                fun fromValue(value: Byte): UpdateModeWatch = entries.firstOrNull { it.value == value } ?: NOT_SET
            }
        }
    }
}
