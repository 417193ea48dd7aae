package com.fenbetia.chronosnba.domain.model.settings

/**
 * Names the altimeter's climate-zone settings. The values themselves travel in
 * app.settings.AltimeterData and app.settings.ClimateZone; the enums here are the domain
 * constants, each with the number the sync API carries for it (remoteValue).
 */
class AltimeterData private constructor() {

    class ClimateZone private constructor() {

        /** Climate zone used to correct the barometric altitude. */
        enum class Zone(val remoteValue: Int) {
            POLAR(0),
            TEMPERATE(1),
            MEDITERRANEAN(2),
            ARID(3),
            TROPICAL(4);

            companion object {
                /** The zone whose remote value equals [remoteValue]; POLAR when none does. */
                @JvmStatic
                fun fromRemoteValue(remoteValue: Int?): Zone =
                    entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: POLAR
            }
        }

        /** Hemisphere of the climate zone; STANDARD means no hemisphere correction. */
        enum class Hemisphere(val remoteValue: Int) {
            STANDARD(0),
            NORTH(1),
            SOUTH(2);

            companion object {
                /** The hemisphere whose remote value equals [remoteValue]; NORTH when none does. */
                @JvmStatic
                fun fromRemoteValue(remoteValue: Int?): Hemisphere =
                    entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: NORTH
            }
        }

        /** Whether the zone follows the phone's position (AUTO) or the user's choice (MANUAL). */
        enum class UpdateMode(val remoteValue: Int) {
            NOT_SET(0),
            AUTO(1),
            MANUAL(2);

            /** Whether the zone follows the phone's position. */
            val isAuto: Boolean
                get() = this == AUTO

            companion object {
                /** The mode whose remote value equals [remoteValue]; AUTO when none does. */
                @JvmStatic
                fun fromRemoteValue(remoteValue: Int?): UpdateMode =
                    entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: AUTO
            }
        }
    }
}
