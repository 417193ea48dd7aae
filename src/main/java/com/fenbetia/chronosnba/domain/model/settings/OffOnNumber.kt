package com.fenbetia.chronosnba.domain.model.settings

/**
 * An on/off setting that the sync API carries as a number (remoteValue).
 */
enum class OffOnNumber(val remoteValue: Int) {
    OFF(0),
    ON(1);

    companion object {
        /** The constant whose remote value equals [remoteValue]; OFF when none does. */
        @JvmStatic
        fun fromRemoteValue(remoteValue: Int?): OffOnNumber =
            entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: OFF

        /** Same lookup as [fromRemoteValue]. */
        @JvmStatic
        fun offOnFromRemoteValue(remoteValue: Int?): OffOnNumber = fromRemoteValue(remoteValue)

        /** Maps the watch's off/on constant (OFF or ON) to the constant of the same name. */
        @JvmStatic
        fun toOffOnNumber(watch: Enum<*>): OffOnNumber = valueOf(watch.name)
    }
}
