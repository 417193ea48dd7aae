@file:JvmName("ElevationConverter")

package elevation

import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.tissotble.models.UnitSettingsWatch

/** The app's elevation unit as the watch's constant. */
fun ElevationUnit.toWatchElevation(): UnitSettingsWatch.Elevation = when (this) {
    ElevationUnit.METERS -> UnitSettingsWatch.Elevation.M
    ElevationUnit.FEET -> UnitSettingsWatch.Elevation.FT
}

/** The watch's elevation constant as the app's unit. */
fun UnitSettingsWatch.Elevation.toElevationUnit(): ElevationUnit = when (this) {
    UnitSettingsWatch.Elevation.M -> ElevationUnit.METERS
    UnitSettingsWatch.Elevation.FT -> ElevationUnit.FEET
}
