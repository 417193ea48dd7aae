/*
 * Applies a chosen magnetic declination update mode in three steps. A
 * SetMagneticDeclinationUpdateModeJob, built from the view model and the mode, goes to uk.e.D with
 * the view model's ioDispatcher. Then refreshSettings runs with the shared scope, sheet state and
 * picker state, and location activation is requested when needed.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.settings.CompassData
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.SetMagneticDeclinationUpdateModeJob

class MagneticDeclinationModeHandler(private val fragment: SensorsSettingsFragment,
                                     private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState,
                                     private val pickerState: MutableState<Any?>
) : Function1<CompassData.MagneticDeclinationData.UpdateMode, Unit> {
    override fun invoke(it: CompassData.MagneticDeclinationData.UpdateMode) {
        val viewModel = this.fragment.getViewModel()
        uk.e.D(
            sa.a_2.Q(viewModel),
            viewModel.ioDispatcher,
            null,
            SetMagneticDeclinationUpdateModeJob(viewModel, it, null),
            2
        )
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
        // Only AUTO without location permission calls askActivateLocation with true; any other
        // mode, or AUTO with permission granted, ends after the refresh.
        if ((it === CompassData.MagneticDeclinationData.UpdateMode.AUTO) &&
            !this.fragment.hasLocationPermission()
        ) {
            this.fragment.askActivateLocation.invoke(true)
        }
    }
}
