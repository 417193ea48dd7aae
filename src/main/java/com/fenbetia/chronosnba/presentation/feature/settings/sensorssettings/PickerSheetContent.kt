/*
 * Wraps the fragment's picker-sheet drawing in a callable composable object. It forwards the UI
 * state, sheet state and picker selection unchanged to renderPickerSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.SensorSettingsUiState

internal class PickerSheetContent(
    private val fragment: SensorsSettingsFragment,
    private val state: SensorSettingsUiState,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<SensorsSettingsFragment.BottomSheetPicker>,
) {
    @Composable
    operator fun invoke() {
        fragment.renderPickerSheet(state, sheetState, pickerState)
    }
}
