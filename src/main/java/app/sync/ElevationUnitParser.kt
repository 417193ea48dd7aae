/*
 * Maps an enum constant name to its ElevationUnit; valueOf throws IllegalArgumentException for an
 * unknown name.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit

object ElevationUnitParser : (String) -> ElevationUnit {
    override operator fun invoke(name: String): ElevationUnit = ElevationUnit.valueOf(name)
}
