package com.fenbetia.chronosnba.domain.model.settings

/**
 * Names the compass settings. The values themselves travel in app.settings.CompassData and
 * app.settings.MagneticDeclinationData; the enum here is the domain constant, with the number the
 * sync API carries for it (remoteValue).
 */
class CompassData private constructor() {

    class MagneticDeclinationData private constructor() {

        /** Whether the declination follows the phone's position (AUTO) or the user's entry (MANUAL). */
        enum class UpdateMode(val remoteValue: Int) {
            AUTO(0),
            MANUAL(1);

            /** Whether the declination follows the phone's position. */
            fun isAuto(): Boolean = this == AUTO

            companion object {
                /** The mode whose remote value equals [remoteValue]; AUTO when none does. */
                @JvmStatic
                fun fromRemoteValue(remoteValue: Int?): UpdateMode =
                    entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: AUTO
            }
        }
    }
}
