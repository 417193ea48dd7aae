/*
 * Holds the fragment, coroutine scope, sheet state and picker state, and when invoked with no
 * arguments passes the last three to the fragment's refreshSettings and returns Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class RefreshSettingsOnStop(
    private val fragment: SensorsSettingsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
    }
}
