package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the picker bottom sheet.
 *
 * @property fragment Fragment hosting the Compose bottom sheet.
 * @property scope Coroutine scope passed on when closing the sheet.
 * @property sheetState Modal sheet state controller.
 * @property pickerState Currently selected picker tracked by the fragment.
 */
internal class ApplyBottomSheetAction(
    private val fragment: FakeNbaGameFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<FakeNbaGameFragment.BottomSheetPicker?>,
) : () -> Unit {
    override fun invoke() {
        // Closes the sheet without writing anything to the view model state. The picker selection
        // is left to closeBottomSheet.
        fragment.closeBottomSheet(scope, sheetState, pickerState)
    }
}
