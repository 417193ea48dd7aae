/*
 * A zero-argument callback whose only work is calling refreshSettings on the fragment with its
 * captured scope, sheet state and picker state; it holds no state besides those references.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class RefreshSettingsOnDismiss(
    private val fragment: SensorsSettingsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        this.fragment.refreshSettings(this.scope, this.sheetState, this.pickerState)
    }
}
