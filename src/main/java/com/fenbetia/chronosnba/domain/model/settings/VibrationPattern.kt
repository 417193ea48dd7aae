package com.fenbetia.chronosnba.domain.model.settings

/**
 * Strength of the watch's vibrations. The sync API carries it as a number (remoteValue).
 */
enum class VibrationPattern(val remoteValue: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    companion object {
        /** The constant whose remote value equals [remoteValue]; LOW when none does. */
        @JvmStatic
        fun fromRemoteValue(remoteValue: Int?): VibrationPattern =
            entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: LOW
    }
}
