package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import app.compose.i1_2
import app.compose.j_2
import app.sensorsettings.jobs.SensorSettingsUiState

class SensorsSettingsScreen(
    private val fragment: SensorsSettingsFragment,
    private val uiState: SensorSettingsUiState,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: i1_2,
    private val changedFlags: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // The incoming changed value is not passed on; changedFlags with bit 0 set is, e.g. 4
        // becomes 5.
        fragment.SensorsSettingsBody(
            uiState,
            sheetState,
            pickerState,
            composer,
            sa.a_2.B0(changedFlags or 1)
        )
    }
}
