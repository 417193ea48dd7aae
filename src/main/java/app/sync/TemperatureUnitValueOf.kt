/*
 * Maps a name to its TemperatureUnit constant; an unknown name throws IllegalArgumentException.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit

object TemperatureUnitValueOf : (String) -> TemperatureUnit {
    override fun invoke(name: String): TemperatureUnit {
        return TemperatureUnit.valueOf(name)
    }
}
