package com.fenbetia.chronosnba.domain.model.settings

/**
 * Melody the watch plays for alarms. The sync API carries it as a number (remoteValue).
 */
enum class AlarmMelody(val remoteValue: Int) {
    MELODY1(1),
    MELODY2(2),
    MELODY3(3),
    MELODY4(4);

    companion object {
        /** The constant whose remote value equals [remoteValue]; MELODY1 when none does. */
        @JvmStatic
        fun fromRemoteValue(remoteValue: Int?): AlarmMelody =
            entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: MELODY1

        /** Same lookup as [fromRemoteValue]. */
        @JvmStatic
        fun alarmMelodyFromRemoteValue(remoteValue: Int?): AlarmMelody = fromRemoteValue(remoteValue)
    }
}
