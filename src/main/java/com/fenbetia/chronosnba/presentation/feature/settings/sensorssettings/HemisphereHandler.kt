/*
 * Applies a picked hemisphere. It may first correct the stored climate zone, then hands a
 * SetHemisphereJob with the view model and hemisphere to uk.e.D on the view model's ioDispatcher.
 * Finally it calls refreshSettings with the shared scope, sheet state and picker state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.SetHemisphereJob

class HemisphereHandler(
    private val fragment: SensorsSettingsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>
) : Function1<AltimeterData.ClimateZone.Hemisphere, Unit> {
    override fun invoke(it: AltimeterData.ClimateZone.Hemisphere) {
        // Switching to the south resets a polar zone to temperate
        if ((it == AltimeterData.ClimateZone.Hemisphere.SOUTH) &&
            (fragment.getViewModel().currentState().altimeterZone == AltimeterData.ClimateZone.Zone.POLAR)
        ) {
            // This is called directly, before the hemisphere job is handed off. For example, SOUTH
            // with POLAR stored becomes TEMPERATE, while NORTH leaves any zone untouched.
            fragment.getViewModel().updateClimateZone(AltimeterData.ClimateZone.Zone.TEMPERATE)
        }
        val viewModel = this.fragment.getViewModel()
        uk.e.D(
            sa.a_2.Q(viewModel),
            viewModel.ioDispatcher,
            null,
            SetHemisphereJob(
                viewModel,
                it,
                null
            ),
            2
        )
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
    }
}
