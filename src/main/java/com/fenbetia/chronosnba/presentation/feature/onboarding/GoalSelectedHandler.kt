/*
 * Callback for a picked steps goal: it first passes the value to the view model's
 * onStepsGoalChanged, which stores it. It then closes the sheet through the fragment's
 * hideBottomSheet, using the sheet state, picker state and scope captured at construction.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class GoalSelectedHandler(
    private val fragment: UserOnboardingInformationsFragment,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.viewModel.onStepsGoalChanged(value)
        fragment.hideBottomSheet(sheetState, picker, coroutineScope)
    }
}
