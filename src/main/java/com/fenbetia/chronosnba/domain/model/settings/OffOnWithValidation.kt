package com.fenbetia.chronosnba.domain.model.settings

import androidx.annotation.StringRes
import com.tissotwatches.smartwatch.solar.R

/**
 * A sound or vibration mode of the watch's user interface: off, on, or only to confirm an
 * action (VALIDATION_ONLY). The sync API carries it as a number (remoteValue).
 */
enum class OffOnWithValidation(val remoteValue: Int) {
    OFF(0),
    ON(1),
    VALIDATION_ONLY(2);

    /** The label shown for this mode. */
    @StringRes
    fun toRes(): Int = when (this) {
        OFF -> R.string.Common_Mode_Off
        ON -> R.string.Common_Mode_On
        VALIDATION_ONLY -> R.string.Common_Mode_ValidationOnly
    }

    companion object {
        /** The constant whose remote value equals [remoteValue]; OFF when none does. */
        @JvmStatic
        fun fromRemoteValue(remoteValue: Int?): OffOnWithValidation =
            entries.firstOrNull { remoteValue != null && it.remoteValue == remoteValue } ?: OFF

        /** Same lookup as [fromRemoteValue]. */
        @JvmStatic
        fun offOnWithValidationFromRemoteValue(remoteValue: Int?): OffOnWithValidation = fromRemoteValue(remoteValue)

        /** Maps the watch's constant (OFF, ON or VALIDATION_ONLY) to the constant of the same name. */
        @JvmStatic
        fun toOffOnWithValidation(watch: Enum<*>): OffOnWithValidation = valueOf(watch.name)
    }
}
