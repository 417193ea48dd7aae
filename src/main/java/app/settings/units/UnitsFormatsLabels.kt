/*
 * Maps each date, time, first-day, weight, height, distance, elevation, speed, temperature and
 * pressure enum constant to a string resource id for the units and formats screen, and draws one
 * setting row of that screen. Each getter is a when over its enum with no else branch, so a
 * constant added to any of these enums stops the build until it gets a resource here. The getters
 * hold no state and read no context, so the ids they return still have to be turned into text.
 * textLeftRight takes strings that are already resolved and hands them, with its painter and
 * click, to components.ValueRow.
 */
package app.settings.units

import com.tissotwatches.smartwatch.solar.R
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit

// Labels of the units and formats shown on the units and formats screen: res is the full name,
// shortRes (units only) the abbreviation.

val DateFormat.res: Int
    get() = when (this) {
        // Three orders of day, month and year; DateFormat has only a full label and no shortRes.
        DateFormat.DD_MM_YY -> R.string.SettingUnitsAndFormatsScreen_Value_DateFormat_DdMmYy
        DateFormat.MM_DD_YY -> R.string.SettingUnitsAndFormatsScreen_Value_DateFormat_MmDdYy
        DateFormat.YY_MM_DD -> R.string.SettingUnitsAndFormatsScreen_Value_DateFormat_YyMmDd
    }

/**
 * 24-hour and 12-hour clock labels; like DateFormat, TimeFormat has no abbreviation.
 */
val TimeFormat.res: Int
    get() = when (this) {
        TimeFormat.H24 -> R.string.SettingUnitsAndFormatsScreen_Value_TimeFormat_H24
        TimeFormat.H12 -> R.string.SettingUnitsAndFormatsScreen_Value_TimeFormat_H12
    }

/**
 * Only Monday and Sunday are mapped; these constants keep the mixed-case names
 * FirstDayOfWeekFormat declares.
 */
val FirstDayOfWeekFormat.res: Int
    get() = when (this) {
        FirstDayOfWeekFormat.Monday -> R.string.SettingUnitsAndFormatsScreen_Value_FirstDayOfWeekFormat_Monday
        FirstDayOfWeekFormat.Sunday -> R.string.SettingUnitsAndFormatsScreen_Value_FirstDayOfWeekFormat_Sunday
    }

/**
 * Every unit enum from here on has both res and shortRes, in two separate when blocks, so a new
 * constant must be added to both.
 */
val WeightUnit.res: Int
    get() = when (this) {
        WeightUnit.KILOGRAMS -> R.string.SettingUnitsAndFormatsScreen_Value_WeightUnit_Kilograms
        WeightUnit.POUNDS -> R.string.SettingUnitsAndFormatsScreen_Value_WeightUnit_Pounds
    }

/**
 * Each short key is the full key with _Short appended, e.g. KILOGRAMS maps to
 * SettingUnitsAndFormatsScreen_Value_WeightUnit_Kilograms_Short.
 */
val WeightUnit.shortRes: Int
    get() = when (this) {
        WeightUnit.KILOGRAMS -> R.string.SettingUnitsAndFormatsScreen_Value_WeightUnit_Kilograms_Short
        WeightUnit.POUNDS -> R.string.SettingUnitsAndFormatsScreen_Value_WeightUnit_Pounds_Short
    }

/**
 * HeightUnit.FEET and ElevationUnit.FEET point to different resources, so the two feet labels can
 * be worded differently.
 */
val HeightUnit.res: Int
    get() = when (this) {
        HeightUnit.CENTIMETERS -> R.string.SettingUnitsAndFormatsScreen_Value_HeightUnit_Centimeters
        HeightUnit.FEET -> R.string.SettingUnitsAndFormatsScreen_Value_HeightUnit_Feet
    }

val HeightUnit.shortRes: Int
    get() = when (this) {
        HeightUnit.CENTIMETERS -> R.string.SettingUnitsAndFormatsScreen_Value_HeightUnit_Centimeters_Short
        HeightUnit.FEET -> R.string.SettingUnitsAndFormatsScreen_Value_HeightUnit_Feet_Short
    }

/**
 * Kilometres or miles; the matching speed labels sit under HorizontalSpeedUnit.
 */
val DistanceUnit.res: Int
    get() = when (this) {
        DistanceUnit.KILOMETERS -> R.string.SettingUnitsAndFormatsScreen_Value_DistanceUnit_Kilometers
        DistanceUnit.MILES -> R.string.SettingUnitsAndFormatsScreen_Value_DistanceUnit_Miles
    }

val DistanceUnit.shortRes: Int
    get() = when (this) {
        DistanceUnit.KILOMETERS -> R.string.SettingUnitsAndFormatsScreen_Value_DistanceUnit_Kilometers_Short
        DistanceUnit.MILES -> R.string.SettingUnitsAndFormatsScreen_Value_DistanceUnit_Miles_Short
    }

/**
 * Elevation in metres or feet, apart from the height and distance labels.
 */
val ElevationUnit.res: Int
    get() = when (this) {
        ElevationUnit.METERS -> R.string.SettingUnitsAndFormatsScreen_Value_ElevationUnit_Meters
        ElevationUnit.FEET -> R.string.SettingUnitsAndFormatsScreen_Value_ElevationUnit_Feet
    }

val ElevationUnit.shortRes: Int
    get() = when (this) {
        ElevationUnit.METERS -> R.string.SettingUnitsAndFormatsScreen_Value_ElevationUnit_Meters_Short
        ElevationUnit.FEET -> R.string.SettingUnitsAndFormatsScreen_Value_ElevationUnit_Feet_Short
    }

/**
 * Speed keys carry the enum name HorizontalSpeedUnit, so horizontal and vertical speeds never
 * share a label.
 */
val HorizontalSpeedUnit.res: Int
    get() = when (this) {
        HorizontalSpeedUnit.KILOMETERS_PER_HOUR -> R.string.SettingUnitsAndFormatsScreen_Value_HorizontalSpeedUnit_KilometersPerHour
        HorizontalSpeedUnit.MILES_PER_HOUR -> R.string.SettingUnitsAndFormatsScreen_Value_HorizontalSpeedUnit_MilesPerHour
    }

val HorizontalSpeedUnit.shortRes: Int
    get() = when (this) {
        HorizontalSpeedUnit.KILOMETERS_PER_HOUR -> R.string.SettingUnitsAndFormatsScreen_Value_HorizontalSpeedUnit_KilometersPerHour_Short
        HorizontalSpeedUnit.MILES_PER_HOUR -> R.string.SettingUnitsAndFormatsScreen_Value_HorizontalSpeedUnit_MilesPerHour_Short
    }

/**
 * Vertical speed is per minute, in metres or feet.
 */
val VerticalSpeedUnit.res: Int
    get() = when (this) {
        VerticalSpeedUnit.METERS_PER_MIN -> R.string.SettingUnitsAndFormatsScreen_Value_VerticalSpeedUnit_MetersPerMin
        VerticalSpeedUnit.FEET_PER_MIN -> R.string.SettingUnitsAndFormatsScreen_Value_VerticalSpeedUnit_FeetPerMin
    }

val VerticalSpeedUnit.shortRes: Int
    get() = when (this) {
        VerticalSpeedUnit.METERS_PER_MIN -> R.string.SettingUnitsAndFormatsScreen_Value_VerticalSpeedUnit_MetersPerMin_Short
        VerticalSpeedUnit.FEET_PER_MIN -> R.string.SettingUnitsAndFormatsScreen_Value_VerticalSpeedUnit_FeetPerMin_Short
    }

/**
 * Celsius or Fahrenheit, each with a full and a short form.
 */
val TemperatureUnit.res: Int
    get() = when (this) {
        TemperatureUnit.CELSIUS -> R.string.SettingUnitsAndFormatsScreen_Value_TemperatureUnit_Celsius
        TemperatureUnit.FAHRENHEIT -> R.string.SettingUnitsAndFormatsScreen_Value_TemperatureUnit_Fahrenheit
    }

val TemperatureUnit.shortRes: Int
    get() = when (this) {
        TemperatureUnit.CELSIUS -> R.string.SettingUnitsAndFormatsScreen_Value_TemperatureUnit_Celsius_Short
        TemperatureUnit.FAHRENHEIT -> R.string.SettingUnitsAndFormatsScreen_Value_TemperatureUnit_Fahrenheit_Short
    }

/**
 * PressureUnit is the only enum here with four constants; millibar and hectopascal each keep their
 * own label, and MILIMETERS_MERCURY's spelling is repeated in its resource keys.
 */
val PressureUnit.res: Int
    get() = when (this) {
        PressureUnit.MILLIBAR -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_Millibar
        PressureUnit.HECTO_PASCAL -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_HectoPascal
        PressureUnit.INCH_MERCURY -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_InchMercury
        PressureUnit.MILIMETERS_MERCURY -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_MilimetersMercury
    }

/**
 * The same four constants as res, each with its own _Short key.
 */
val PressureUnit.shortRes: Int
    get() = when (this) {
        PressureUnit.MILLIBAR -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_Millibar_Short
        PressureUnit.HECTO_PASCAL -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_HectoPascal_Short
        PressureUnit.INCH_MERCURY -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_InchMercury_Short
        PressureUnit.MILIMETERS_MERCURY -> R.string.SettingUnitsAndFormatsScreen_Value_PressureUnit_MilimetersMercury_Short
    }

/**
 * One setting row of the units and formats screen: [label] at the start, the current [value]
 * and the arrow icon ([modifier]) at the end; a tap calls [onClick].
 */
@androidx.compose.runtime.Composable
fun textLeftRight(label: String, value: String, onClick: () -> Unit, modifier: androidx.compose.ui.graphics.painter.Painter) {
    // The painter parameter named modifier becomes ValueRow's icon; label, value and onClick pass
    // through unchanged, so the row's layout and tap handling are ValueRow's.
    components.ValueRow(label = label, value = value, icon = modifier, onClick = onClick)
}
