package com.fenbetia.chronosnba.domain.model.settings

/**
 * An on/off setting that the sync API carries as a JSON boolean (remoteValue).
 */
enum class OffOnBoolean(val remoteValue: Boolean) {
    OFF(false),
    ON(true);

    companion object {
        /** The constant whose remote value equals [remoteValue]; [default] when none does. */
        @JvmStatic
        @JvmOverloads
        fun fromRemoteValue(remoteValue: Boolean?, default: OffOnBoolean = OFF): OffOnBoolean =
            entries.firstOrNull { it.remoteValue == remoteValue } ?: default

        /** As [fromRemoteValue], with OFF for a missing or unknown value. */
        @JvmStatic
        fun fromRemoteValueOrOff(remoteValue: Boolean?): OffOnBoolean = fromRemoteValue(remoteValue, OFF)

        /** ON for true, OFF for false, [default] for null. */
        @JvmStatic
        @JvmOverloads
        fun fromBoolean(value: Boolean?, default: OffOnBoolean = OFF): OffOnBoolean = when (value) {
            true -> ON
            false -> OFF
            null -> default
        }

        /** ON for true, OFF for false or null. */
        @JvmStatic
        fun of(value: Boolean?): OffOnBoolean = fromBoolean(value, OFF)

        /** Maps the watch's off/on constant (OFF or ON) to the constant of the same name. */
        @JvmStatic
        fun toOffOnBoolean(watch: Enum<*>): OffOnBoolean = valueOf(watch.name)
    }
}
