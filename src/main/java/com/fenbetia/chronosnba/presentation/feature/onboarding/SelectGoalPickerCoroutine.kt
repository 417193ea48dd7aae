/*
 * Coroutine body, launched by SelectGoalAction, that switches the bottom sheet's picker to
 * SELECT_GOAL and then opens the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SelectGoalPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The picker is set before show() suspends, so the sheet opens with SELECT_GOAL already
        // chosen.
        picker.value = BottomSheetPicker.SELECT_GOAL
        sheetState.show()
    }
}
