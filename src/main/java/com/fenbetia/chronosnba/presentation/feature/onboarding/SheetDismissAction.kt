/*
 * No-argument callback that closes the bottom sheet through the fragment's hideBottomSheet,
 * handing it the sheet state, picker state and coroutine scope captured at construction. Unlike
 * GoalSelectedHandler, it records no value first.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetDismissAction(
    private val fragment: UserOnboardingInformationsFragment,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>
) : () -> Unit {
    override fun invoke() {
        fragment.hideBottomSheet(sheetState, picker, coroutineScope)
    }
}
