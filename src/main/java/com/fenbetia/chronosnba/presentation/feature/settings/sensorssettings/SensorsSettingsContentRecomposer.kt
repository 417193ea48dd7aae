package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import app.compose.i1_2
import app.compose.j_2

class SensorsSettingsContentRecomposer(
    private val fragment: SensorsSettingsFragment,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: i1_2,
    private val changedFlags: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // changedFlags always gets bit 0 set before the call, e.g. 6 or 1 gives 7.
        this.fragment.SensorsSettingsContent(this.sheetState, this.pickerState, composer, sa.a_2.B0(this.changedFlags or 1))
    }
}
