package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the selected [StartAfter] configuration and closes the bottom sheet.
 *
 * @property fragment fragment owning the current screen state and actions.
 * @property scope coroutine scope passed on when closing the sheet.
 * @property sheetState Modal bottom sheet state backing the picker.
 * @property pickerState Current picker selection shown in the sheet.
 */
internal class OnStartAfterSelected(
    private val fragment: FakeNbaGameFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<FakeNbaGameFragment.BottomSheetPicker?>,
) : (StartAfter) -> Unit {
    override fun invoke(startAfter: StartAfter) {
        with(fragment.viewModel.uiState) {
            // Only startAfter changes. Every other field of the current state is kept.
            value = value.copy(startAfter = startAfter)
        }
        // State is written before the sheet closes, so the choice is stored even if closing does
        // not finish.
        fragment.closeBottomSheet(scope, sheetState, pickerState)
    }
}
