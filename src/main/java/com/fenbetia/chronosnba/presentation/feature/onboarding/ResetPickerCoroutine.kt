/*
 * Coroutine body that closes the bottom sheet and then clears its picker back to UNKNOWN.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ResetPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet is hidden; if the coroutine is cancelled meanwhile, the
        // reset below is not reached and the picker keeps its value.
        sheetState.hide()
        picker.value = BottomSheetPicker.UNKNOWN
    }
}
