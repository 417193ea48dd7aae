package unitsettings

import app.alarm2.UnitSettings
import app.units.UnitsSettings
import app.zip.TimedValue
import elevation.toElevationUnit
import horizontalspeed.toHorizontalSpeedUnit
import pressure.toPressureUnit
import unitconversion.toDistanceUnit
import unitconversion.toHeightUnit
import unitconversion.toTemperatureUnit
import unitconversion.toWeightUnit
import verticalspeed.toVerticalSpeedUnit

/**
 * All the units the watch reported, as the app's unit settings: each unit turned into the app's
 * constant, keeping the time the watch set it.
 */
fun UnitsSettings.toUnitSettings(): UnitSettings = UnitSettings(
    height.mapUnit { it.toHeightUnit() },
    weight.mapUnit { it.toWeightUnit() },
    distance.mapUnit { it.toDistanceUnit() },
    elevation.mapUnit { it.toElevationUnit() },
    horizontalSpeed.mapUnit { it.toHorizontalSpeedUnit() },
    pressure.mapUnit { it.toPressureUnit() },
    temperature.mapUnit { it.toTemperatureUnit() },
    verticalSpeed.mapUnit { it.toVerticalSpeedUnit() },
)

private inline fun <T, R> TimedValue<T>.mapUnit(convert: (T) -> R): TimedValue<R> = TimedValue(timeMillis, convert(value))
