/*
 * Draws the compass section of the sensor settings: a true-north row showing the current update
 * mode and, only in manual mode, a divider plus a signed degrees-and-minutes declination row. Each
 * row's click handler is an opener built from the sheet state, picker state and coroutine scope
 * passed in, so both rows drive the same bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import com.tissotwatches.smartwatch.solar.R
import app.internal.Divider
import kotlinx.coroutines.CoroutineScope
import app.sensorsettings.jobs.SensorSettingsUiState
import theme.AppTheme

internal class CompassDeclinationContent(
    private val fragment: SensorsSettingsFragment,
    private val state: SensorSettingsUiState,
    private val readOnly: Boolean,
    private val pickerState: MutableState<SensorsSettingsFragment.BottomSheetPicker>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke() {
        val trueNorthLabel = fragment.getString(R.string.WatchSettingWatchSensorsScreen_Label_TrueNorth)
        // The update mode holds its own string resource id, so the displayed value follows the
        // mode with no mapping here.
        val trueNorthValue = fragment.getString(state.compassData.magneticUpdateMode.res)
        val compassData = state.compassData
        // The third argument is true only in AUTO mode on an editable screen; the declination row
        // below always passes false.
        AppTheme.SettingRow(trueNorthLabel, trueNorthValue, compassData.magneticUpdateMode == UpdateMode.AUTO && !readOnly, onClick = CompassPickerOpener(sheetState, pickerState as MutableState<Any?>, scope))

        // The declination row is only shown when it is set by hand
        if (compassData.magneticUpdateMode == UpdateMode.MANUAL) {
            Divider(color = AppTheme.colors.divider)
            val declLabel = fragment.getString(R.string.WatchSettingWatchSensorsScreen_Label_MagneticDeclination)
            val sign = compassData.magneticSign
            val minutes = compassData.magneticMinutes
            val degrees = compassData.magneticDegrees
            // A sign of 1 or more gives "+" and anything else, including 0, gives "-". For
            // example, sign 1, degrees 3 and minutes 15 give "+3° 15'", and sign 0 gives "-3°
            // 15'".
            val value = if (sign >= 1) "+${degrees}° ${minutes}'" else "-${degrees}° ${minutes}'"
            AppTheme.SettingRow(declLabel, value, false, onClick = MagneticDeclinationPickerOpener(sheetState, pickerState as MutableState<Any?>, scope))
        }
    }
}
