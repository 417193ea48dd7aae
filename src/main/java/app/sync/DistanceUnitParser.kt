/*
 * Maps an enum constant name to its DistanceUnit; valueOf throws IllegalArgumentException for an
 * unknown name.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit

object DistanceUnitParser : (String) -> DistanceUnit {
    override operator fun invoke(name: String): DistanceUnit = DistanceUnit.valueOf(name)
}
