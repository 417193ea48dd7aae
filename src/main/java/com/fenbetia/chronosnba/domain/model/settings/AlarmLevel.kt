package com.fenbetia.chronosnba.domain.model.settings

/**
 * Loudness of the watch's alarms. The sync API carries it as a number (remoteValue).
 */
enum class AlarmLevel(val remoteValue: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    companion object {
        /** The constant whose remote value equals [remoteValue]; LOW when none does. */
        @JvmStatic
        fun fromRemoteValue(remoteValue: Int?): AlarmLevel =
            entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: LOW

        /** Same lookup as [fromRemoteValue]. */
        @JvmStatic
        fun alarmLevelFromRemoteValue(remoteValue: Int?): AlarmLevel = fromRemoteValue(remoteValue)
    }
}
