/*
 * Callback for the generation id picker: it stores the chosen id in the view model's UI state and
 * then closes the bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class GenerationIdSelected(
    private val fragment: DeveloperMenuFragment,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>
) : (GenerationId) -> Unit {
    override fun invoke(id: GenerationId) {
        val developerMenuFragment = fragment
        val model = developerMenuFragment.viewModel
        // copy keeps every other UI field and replaces only generationId, and the state is updated
        // before the sheet is hidden.
        model.updateUiState(model.uiState.copy(generationId = id))
        DeveloperMenuFragment.hideBottomSheet(developerMenuFragment, coroutineScope, snackbarHostState, dialogState)
    }
}
