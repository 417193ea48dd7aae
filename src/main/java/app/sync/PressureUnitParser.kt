/*
 * Parses a pressure unit by its exact enum constant name, and valueOf throws
 * IllegalArgumentException for any other string.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit

internal object PressureUnitParser : (String) -> PressureUnit {
    override fun invoke(value: String): PressureUnit {
        return PressureUnit.valueOf(value)
    }
}
