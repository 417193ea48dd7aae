/*
 * Applies a picked climate zone by calling the view model's updateClimateZone directly, with no
 * job or dispatcher, and then calls refreshSettings with the shared scope, sheet state and picker
 * state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ClimateZoneHandler(
    private val fragment: SensorsSettingsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>
) : Function1<AltimeterData.ClimateZone.Zone, Unit> {
    override fun invoke(it: AltimeterData.ClimateZone.Zone) {
        this.fragment.getViewModel().updateClimateZone(it)
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
    }
}
