/*
 * Handles a chosen altimeter update mode in three steps. It first hands a
 * SetClimateZoneUpdateModeJob, built from the mode and the fragment's view model, to uk.e.D with
 * the view model's ioDispatcher. It then calls refreshSettings with the shared scope, sheet state
 * and picker state, and requests location activation when needed.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.SetClimateZoneUpdateModeJob

class AltimeterModeHandler(
    private val fragment: SensorsSettingsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>
) : Function1<AltimeterData.ClimateZone.UpdateMode, Unit> {
    override fun invoke(it: AltimeterData.ClimateZone.UpdateMode) {
        val viewModel = this.fragment.getViewModel()
        uk.e.D(
            sa.a_2.Q(viewModel),
            viewModel.ioDispatcher,
            null,
            SetClimateZoneUpdateModeJob(
                it,
                viewModel,
                null
            ),
            2
        )
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
        // The permission check runs only after the job is handed off and the refresh is requested,
        // so AUTO is passed on even while permission is still missing; any other mode ends here.
        if ((it == AltimeterData.ClimateZone.UpdateMode.AUTO) &&
            !this.fragment.hasLocationPermission()
        ) {
            this.fragment.askActivateLocation.invoke(true)
        }
    }
}
