/*
 * A composable lambda that draws the altimeter block of the sensors settings screen from the ui
 * state. It always draws one mode row, whose picker opener is AltimeterModePickerOpener. Only in
 * MANUAL mode does it add hemisphere and climate zone rows, and each of those is preceded by a
 * db.d.i call that gets the theme's dividerColor. Every row text is resolved through the
 * fragment's getString from resource ids held in the ui state. All openers share one sheet state,
 * picker state and scope, so any row writes to the same picker.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.sensorsettings.jobs.SensorSettingsUiState
import theme.AppTheme

class AltimeterSettingsSection(
    private val fragment: SensorsSettingsFragment,
    private val uiState: SensorSettingsUiState,
    private val autoLocked: Boolean,
    private val pickerState: MutableState<Any?>,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The third argument is true only when the mode is AUTO and autoLocked is false; for
            // example, AUTO with autoLocked true passes false.
            AppTheme.SettingsItem(
                fragment.getString(R.string.WatchSettingWatchSensorsScreen_Label_Altimeter),
                fragment.getString(uiState.altimeterMode.res),
                (uiState.altimeterMode === AltimeterData.ClimateZone.UpdateMode.AUTO) && !autoLocked,
                null, AltimeterModePickerOpener(sheetState, pickerState, scope), composer, 0, 8
            )
            // This is an identity comparison on the enum constant; AUTO, or any mode other than
            // MANUAL, draws only the single row above.
            if (uiState.altimeterMode === AltimeterData.ClimateZone.UpdateMode.MANUAL) {
                db.d.i(null, AppTheme.colors(composer).dividerColor(), 0.0f, 0.0f, composer, 0, 13)
                AppTheme.SettingsItem(
                    fragment.getString(R.string.WatchSettingWatchSensorsScreen_Label_Hemisphere),
                    fragment.getString(uiState.altimeterHemisphere.res), false, null,
                    HemispherePickerOpener(sheetState, pickerState, scope), composer, 384, 8
                )
                db.d.i(null, AppTheme.colors(composer).dividerColor(), 0.0f, 0.0f, composer, 0, 13)
                AppTheme.SettingsItem(
                    fragment.getString(R.string.WatchSettingWatchSensorsScreen_Label_ClimateZone),
                    fragment.getString(uiState.altimeterZone.res),
                    false,
                    null, ClimateZonePickerOpener(sheetState, pickerState, scope), composer, 384, 8
                )
            }
        }
    }
}
