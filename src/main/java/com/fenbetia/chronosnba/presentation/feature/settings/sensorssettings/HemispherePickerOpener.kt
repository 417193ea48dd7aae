/*
 * Sets the shared pickerState to HEMISPHERE, then hands a HideSheetJob holding the sheet state to
 * uk.e.D in the stored scope with flag 3; AltimeterSettingsSection attaches it to the hemisphere
 * row, which is drawn only in MANUAL mode.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.HideSheetJob

class HemispherePickerOpener(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
    private val scope: c0_2
) : Function0<Unit> {
    override fun invoke() {
        this.pickerState.value = SensorsSettingsFragment.BottomSheetPicker.HEMISPHERE
        uk.e.D(
            this.scope,
            null,
            null,
            HideSheetJob(
                sheetState,
                null
            ),
            3
        )
    }
}
