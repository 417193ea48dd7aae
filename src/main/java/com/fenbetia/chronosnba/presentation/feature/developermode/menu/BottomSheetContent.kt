/*
 * Content lambda for the developer menu's modal bottom sheet. Unless the composer can skip it, it
 * draws BottomSheetPickerContent with the shared sheet state, picker selection, fragment, UI state
 * and scope.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    val scaffoldState: ModalBottomSheetState,
    val filterState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    val fragment: DeveloperMenuFragment,
    val uiState: DeveloperMenuUIState,
    val coroutineScope: CoroutineScope
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(supportBlock: Any, composer: Any, flags: Any) {
        val deps = composer as Composer
        // Skips only when the flag bits under mask 0x51 equal 16 and the composer is skipping; any
        // other case redraws the picker.
        if (((flags as Number).toInt() and 0x51) == 16 && deps.skipping) {
            deps.skipToGroupEnd()
        } else {
            DeveloperMenuFragment.BottomSheetPickerContent(
                37432,
                scaffoldState,
                deps,
                filterState,
                fragment,
                uiState,
                coroutineScope
            )
        }
    }
}
