/*
 * Maps a name to a HorizontalSpeedUnit by exact constant name; an unknown name throws
 * IllegalArgumentException.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit

object HorizontalSpeedUnitParser : (String) -> HorizontalSpeedUnit {

    override fun invoke(value: String): HorizontalSpeedUnit {
        return HorizontalSpeedUnit.valueOf(value)
    }
}
