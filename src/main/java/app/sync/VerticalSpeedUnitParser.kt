/*
 * Parses a stored name into a VerticalSpeedUnit. An unknown name makes valueOf throw
 * IllegalArgumentException.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit

object VerticalSpeedUnitParser : (String) -> VerticalSpeedUnit {

    override operator fun invoke(s: String) = VerticalSpeedUnit.valueOf(s)
}
