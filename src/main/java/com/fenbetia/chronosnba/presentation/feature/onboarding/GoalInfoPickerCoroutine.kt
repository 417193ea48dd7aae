/*
 * Coroutine body, launched by ShowGoalInfoAction, that switches the bottom sheet's picker to
 * GOAL_INFO and then opens the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class GoalInfoPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The picker is set before show() suspends on the opening animation, so the new picker is
        // already in place while the sheet opens.
        picker.value = BottomSheetPicker.GOAL_INFO
        sheetState.show()
    }
}
