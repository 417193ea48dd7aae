/*
 * A Function2 over Composer and Int that calls the fragment's SensorsSettingsBody with the stored
 * ui state, sheet state and picker state. Like SensorsSettingsContentRecomposer, it ignores the
 * changed argument and passes sa.a_2.B0 of changedFlags or 1; for example, changedFlags 0 gives B0
 * of 1.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.sensorsettings.jobs.SensorSettingsUiState

class SensorsSettingsScreen(
    private val fragment: SensorsSettingsFragment,
    private val uiState: SensorSettingsUiState,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        fragment.SensorsSettingsBody(
            uiState,
            sheetState,
            pickerState,
            composer,
            sa.a_2.B0(changedFlags or 1)
        )
    }
}
