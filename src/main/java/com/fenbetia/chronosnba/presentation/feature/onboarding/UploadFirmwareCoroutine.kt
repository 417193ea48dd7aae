package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.compose.i1_2

/**
 * Closes the sheet without touching uiState, userProfile or valueEdited.
 */
class UploadFirmwareCoroutine(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: i1_2

) : () -> Unit {

    override operator fun invoke(
    ) {
        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet
    }

}
