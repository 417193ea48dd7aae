/*
 * Opens the altimeter mode picker by first setting the shared pickerState to ALTIMETER_MODE, then
 * passing a ShowSheetJob over the sheet state to uk.e.D in the stored scope with flag 3.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.ShowSheetJob

class AltimeterModePickerOpener(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
    private val scope: c0_2
) : Function0<Unit> {
    override fun invoke() {
        this.pickerState.value = SensorsSettingsFragment.BottomSheetPicker.ALTIMETER_MODE
        uk.e.D(
            scope,
            null,
            null,
            ShowSheetJob(
                sheetState,
                null
            ),
            3
        )
    }
}
