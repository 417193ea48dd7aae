/*
 * A Function2 over Composer and Int that calls the fragment's SensorsSettingsContent with the
 * stored sheet and picker state. It ignores the incoming changed value and instead passes
 * sa.a_2.B0 applied to the stored changedFlags with the lowest bit set; for example, changedFlags
 * 6 gives 7.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

class SensorsSettingsContentRecomposer(
    private val fragment: SensorsSettingsFragment,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        this.fragment.SensorsSettingsContent(this.sheetState, this.pickerState, composer, sa.a_2.B0(this.changedFlags or 1))
    }
}
