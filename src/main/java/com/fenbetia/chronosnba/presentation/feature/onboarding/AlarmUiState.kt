/*
 * Closes the onboarding bottom sheet when it is invoked as a no-argument callback.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class AlarmUiState(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: MutableState<Any?>

) : () -> Unit {

    /**
     * Hands the captured sheet state, content holder and scope to the fragment's dismissSheet,
     * which does the closing.
     */
    override operator fun invoke(
    ) {
        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet
    }

}
