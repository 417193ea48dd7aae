/*
 * Turns a name string into a HeightUnit through HeightUnit.valueOf, for use wherever a (String) ->
 * HeightUnit is expected.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit

/**
 * Function reference to `HeightUnit.valueOf`.
 */
internal object HeightUnitParser : (String) -> HeightUnit {
    override fun invoke(name: String): HeightUnit = HeightUnit.valueOf(name)
}
