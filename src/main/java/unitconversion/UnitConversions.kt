/*
 * Converts only which unit is chosen, never a measured value. Each pair of functions, one per
 * direction for each of four quantities, is an exact inverse, so a round trip such as MILES to MI
 * and back gives MILES again. UnitsSettings.toUnitSettings uses the watch-to-app direction.
 */
package unitconversion

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.tissotble.models.UnitSettingsWatch

/**
 * The app's distance, height, weight and temperature units and the watch's constants for them
 * (UnitSettingsWatch), both ways: metric to metric, imperial to imperial.
 */

fun DistanceUnit.toWatchDistance(): UnitSettingsWatch.Distance = when (this) {
    // There is no else branch, so a constant added to DistanceUnit stops compilation here until it
    // is mapped.
    DistanceUnit.KILOMETERS -> UnitSettingsWatch.Distance.KM
    DistanceUnit.MILES -> UnitSettingsWatch.Distance.MI
}

/**
 * A constant added to the watch's Distance must be mapped here, or the app cannot read it back.
 */
fun UnitSettingsWatch.Distance.toDistanceUnit(): DistanceUnit = when (this) {
    UnitSettingsWatch.Distance.KM -> DistanceUnit.KILOMETERS
    UnitSettingsWatch.Distance.MI -> DistanceUnit.MILES
}

fun HeightUnit.toWatchHeight(): UnitSettingsWatch.Height = when (this) {
    HeightUnit.CENTIMETERS -> UnitSettingsWatch.Height.CM
    // The app's FEET stands for the watch's combined feet-and-inches setting, and toHeightUnit
    // maps it back to FEET.
    HeightUnit.FEET -> UnitSettingsWatch.Height.FEET_AND_INCH
}

fun UnitSettingsWatch.Height.toHeightUnit(): HeightUnit = when (this) {
    UnitSettingsWatch.Height.CM -> HeightUnit.CENTIMETERS
    UnitSettingsWatch.Height.FEET_AND_INCH -> HeightUnit.FEET
}

fun WeightUnit.toWatchWeight(): UnitSettingsWatch.Weight = when (this) {
    WeightUnit.KILOGRAMS -> UnitSettingsWatch.Weight.KG
    WeightUnit.POUNDS -> UnitSettingsWatch.Weight.LB
}

fun UnitSettingsWatch.Weight.toWeightUnit(): WeightUnit = when (this) {
    UnitSettingsWatch.Weight.KG -> WeightUnit.KILOGRAMS
    UnitSettingsWatch.Weight.LB -> WeightUnit.POUNDS
}

/**
 * Both sides name the same two scales.
 */
fun TemperatureUnit.toWatchTemperature(): UnitSettingsWatch.Temperature = when (this) {
    TemperatureUnit.CELSIUS -> UnitSettingsWatch.Temperature.CELSIUS
    TemperatureUnit.FAHRENHEIT -> UnitSettingsWatch.Temperature.FAHRENHEIT
}

fun UnitSettingsWatch.Temperature.toTemperatureUnit(): TemperatureUnit = when (this) {
    UnitSettingsWatch.Temperature.CELSIUS -> TemperatureUnit.CELSIUS
    UnitSettingsWatch.Temperature.FAHRENHEIT -> TemperatureUnit.FAHRENHEIT
}
