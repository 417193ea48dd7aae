/*
 * Re-runs DeveloperMenuFragment.developerMenuItems with the arguments captured at construction
 * when Compose restarts that scope. It passes along the Composer it receives and ignores its own
 * second argument.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

class DeveloperMenuItemsRecomposeCallback(private val changedFlags: Int, private val sheetState: ModalBottomSheetState, private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>, private val fragment: DeveloperMenuFragment, private val state: DeveloperMenuUIState, private val scope: CoroutineScope):
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The stored flags, with the lowest bit forced on, go through updateChangedFlags before
        // the call; p2 is not used.
        DeveloperMenuFragment.developerMenuItems(updateChangedFlags(changedFlags or 1), sheetState, p1, pickerState, fragment, state, scope)
    }
}
