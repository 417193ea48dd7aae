package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

/**
 * Plain dismiss callback; nothing is written to the view model.
 */
class SheetDismissAction(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: MutableState<Any?>

) : () -> Unit {

    override operator fun invoke(
    ) {

        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet
    }

}
