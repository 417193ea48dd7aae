/*
 * Handles a date picked in the bottom sheet. It closes the sheet, records the date on the user
 * profile, and republishes the onboarding UI state with the birthday and its edited marker.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ChannelSender(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: MutableState<Any?>

) : (LocalDate) -> Unit {

    override operator fun invoke(
        date: LocalDate
    ) {
        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet first

        val uiState = fragment.viewModel.uiState
        // Copies the edited list and adds BIRTHDAY only when it is absent, so picking a date twice
        // still leaves a single marker.
        val birthdayEdit = uiState.valueEdited.toMutableList().also {
            if (!it.contains(EditedValue.BIRTHDAY)) {
                it.add(EditedValue.BIRTHDAY)
            }
        }
        // LocalDate.toString gives ISO-8601 text, for example 1990-04-07.
        this.fragment.viewModel.userProfile.birthDate = date.toString()
        val birthdayUiState = uiState.copy(birthDay = date, valueEdited=birthdayEdit)
        this.fragment.viewModel.setUiState(birthdayUiState)
    }

}
