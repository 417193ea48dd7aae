/*
 * Parses a stored name into a WeightUnit. valueOf throws IllegalArgumentException for unknown
 * names.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit

object WeightUnitParser : (String) -> WeightUnit {

    override operator fun invoke(s: String) = WeightUnit.valueOf(s)
}
