/*
 * Two mappings between the app's and the watch's pressure units, each the inverse of the other,
 * constant by constant. Both whens are exhaustive expressions, so a constant added to either enum
 * fails to compile until it gets a branch here.
 */
package pressure

import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.tissotble.models.UnitSettingsWatch

/** The app's pressure unit as the watch's constant. */
fun PressureUnit.toWatchPressure(): UnitSettingsWatch.Pressure = when (this) {
    // Millibar and hectopascal are equal in size but map to separate constants, so a round trip
    // keeps the user's choice.
    PressureUnit.MILLIBAR -> UnitSettingsWatch.Pressure.MBAR
    PressureUnit.HECTO_PASCAL -> UnitSettingsWatch.Pressure.HPA
    PressureUnit.INCH_MERCURY -> UnitSettingsWatch.Pressure.INHG
    PressureUnit.MILIMETERS_MERCURY -> UnitSettingsWatch.Pressure.MMHG
}

/** The watch's pressure constant as the app's unit. */
fun UnitSettingsWatch.Pressure.toPressureUnit(): PressureUnit = when (this) {
    UnitSettingsWatch.Pressure.MBAR -> PressureUnit.MILLIBAR
    UnitSettingsWatch.Pressure.HPA -> PressureUnit.HECTO_PASCAL
    UnitSettingsWatch.Pressure.INHG -> PressureUnit.INCH_MERCURY
    UnitSettingsWatch.Pressure.MMHG -> PressureUnit.MILIMETERS_MERCURY
}
