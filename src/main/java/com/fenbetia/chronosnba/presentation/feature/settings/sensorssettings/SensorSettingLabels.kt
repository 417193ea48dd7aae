/*
 * Maps each value of the altimeter and compass setting enums to the string resource the sensor
 * settings screen shows for it, through a `res` extension property on each enum. Every getter is a
 * `when` expression over an enum, so it must cover all values: adding a value to one of these
 * enums stops compilation until it gets a label here. @get:StringRes lets Android lint check the
 * returned Ints as string resource ids.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.annotation.StringRes
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import com.fenbetia.chronosnba.domain.model.settings.CompassData
import com.tissotwatches.smartwatch.solar.R

// The text the sensor settings screen shows for each value of its settings (rows and pickers).

/** Altimeter mode: automatic (from the phone's position) or manual. */
@get:StringRes
val AltimeterData.ClimateZone.UpdateMode.res: Int
    get() = when (this) {
        // NOT_SET has its own label, so a mode never chosen still shows text.
        AltimeterData.ClimateZone.UpdateMode.NOT_SET -> R.string.WatchSettingWatchSensorsScreen_Value_NotSet
        AltimeterData.ClimateZone.UpdateMode.AUTO -> R.string.WatchSettingWatchSensorsScreen_Value_Auto
        AltimeterData.ClimateZone.UpdateMode.MANUAL -> R.string.WatchSettingWatchSensorsScreen_Value_Manual
    }

/**
 * Hemisphere label; STANDARD gets a label of its own besides north and south.
 */
@get:StringRes
val AltimeterData.ClimateZone.Hemisphere.res: Int
    get() = when (this) {
        AltimeterData.ClimateZone.Hemisphere.STANDARD -> R.string.WatchSettingWatchSensorsScreen_Value_Standard
        AltimeterData.ClimateZone.Hemisphere.NORTH -> R.string.WatchSettingWatchSensorsScreen_Value_North
        AltimeterData.ClimateZone.Hemisphere.SOUTH -> R.string.WatchSettingWatchSensorsScreen_Value_South
    }

@get:StringRes
val AltimeterData.ClimateZone.Zone.res: Int
    get() = when (this) {
        AltimeterData.ClimateZone.Zone.POLAR -> R.string.WatchSettingWatchSensorsScreen_Value_Polar
        AltimeterData.ClimateZone.Zone.TEMPERATE -> R.string.WatchSettingWatchSensorsScreen_Value_Temperate
        AltimeterData.ClimateZone.Zone.MEDITERRANEAN -> R.string.WatchSettingWatchSensorsScreen_Value_Mediterranean
        AltimeterData.ClimateZone.Zone.ARID -> R.string.WatchSettingWatchSensorsScreen_Value_Arid
        AltimeterData.ClimateZone.Zone.TROPICAL -> R.string.WatchSettingWatchSensorsScreen_Value_Tropical
    }

/** Compass declination mode: automatic (from the phone's position) or manual. */
@get:StringRes
val CompassData.MagneticDeclinationData.UpdateMode.res: Int
    get() = when (this) {
        // Reuses the altimeter's Auto and Manual strings, so both sensors show the same words for
        // the same mode.
        CompassData.MagneticDeclinationData.UpdateMode.AUTO -> R.string.WatchSettingWatchSensorsScreen_Value_Auto
        CompassData.MagneticDeclinationData.UpdateMode.MANUAL -> R.string.WatchSettingWatchSensorsScreen_Value_Manual
    }
