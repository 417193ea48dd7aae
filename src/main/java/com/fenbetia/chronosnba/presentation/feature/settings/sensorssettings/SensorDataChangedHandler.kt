/*
 * Receives a magnetic declination value of the imported app.settings MagneticDeclinationData type,
 * aliased here as MagneticDeclinationSetting. It hands a SetMagneticDeclinationJob, built from the
 * view model and that value, to uk.e.D with the view model's ioDispatcher. It then calls
 * refreshSettings with the shared scope, sheet state and picker state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import app.settings.MagneticDeclinationData as MagneticDeclinationSetting
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import app.sensorsettings.jobs.SetMagneticDeclinationJob

class SensorDataChangedHandler(
    private val fragment: SensorsSettingsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>
) : Function1<MagneticDeclinationSetting, Unit> {
    override fun invoke(it: MagneticDeclinationSetting) {
        val viewModel = this.fragment.getViewModel()
        uk.e.D(
            sa.a_2.Q(viewModel),
            viewModel.ioDispatcher,
            null,
            SetMagneticDeclinationJob(
                viewModel,
                it,
                null
            ),
            2
        )
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
    }
}
