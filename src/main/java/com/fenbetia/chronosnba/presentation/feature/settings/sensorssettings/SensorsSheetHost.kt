/*
 * Hosts the sensor settings screen inside a modal bottom sheet layout. It creates the sheet state,
 * starting hidden, and the picker selection, starting at UNKNOW. It hands both to the fragment's
 * render methods for the page and the sheet body, so both sides share one selection. An effect
 * keyed on the sheet's current value restarts each time the sheet settles in a new position.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

internal class SensorsSheetHost(
    private val fragment: SensorsSettingsFragment,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // remember keeps the same picker state across recompositions, so a selection is not reset
        // to UNKNOW on every redraw.
        val pickerState = remember {
            mutableStateOf(SensorsSettingsFragment.BottomSheetPicker.UNKNOW)
        }

        // Restarted whenever the sheet state's value changes
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(sheetState.currentValue, block = SensorsSettingsSheetCoroutine(sheetState, fragment, scope, pickerState, null) as suspend CoroutineScope.() -> Unit)

        // With gestures disabled the sheet cannot be dragged open or shut. Only the top corners
        // are rounded, and the scrim is black at 70% opacity.
        AppTheme.BackableModalBottomSheetLayout(
            content = {
                fragment.renderSheetLayout(sheetState, pickerState)
            },
            sheetGesturesEnabled = false,
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp),
            sheetBackgroundColor = AppTheme.colors.surface,
            scrimColor = Color.Black.copy(alpha = 0.7f),
            sheetContent = {
                fragment.renderSheetBody(sheetState, pickerState)
            }
        )
    }
}
