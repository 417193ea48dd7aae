/*
 * No-argument callback that launches SelectGoalPickerCoroutine in the captured scope, so the
 * goal-selection sheet can be opened from a plain click handler. invoke returns at once, and each
 * call starts a new coroutine.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class SelectGoalAction(
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = SelectGoalPickerCoroutine(sheetState, picker))
    }
}
