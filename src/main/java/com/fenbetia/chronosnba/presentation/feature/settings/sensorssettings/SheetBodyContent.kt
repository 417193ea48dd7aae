/*
 * Wraps the fragment's sheet layout drawing in a callable composable object. It passes the shared
 * sheet state and picker selection straight to renderSheetLayout.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SheetBodyContent(
    private val fragment: SensorsSettingsFragment,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<SensorsSettingsFragment.BottomSheetPicker>,
) {
    @Composable
    operator fun invoke() {
        fragment.renderSheetLayout(sheetState, pickerState)
    }
}
