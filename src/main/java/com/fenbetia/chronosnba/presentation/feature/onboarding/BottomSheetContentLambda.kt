/*
 * Adapts a five-argument sheet content callback to the fragment's static sheetContent function. It
 * adds the fragment and the onboarding UI state captured at construction, and passes the sheet
 * state, picker state and scope on in a different order.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import app.onboarding.OnBoardingUiState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetContentLambda(
    private val receiver: UserOnboardingInformationsFragment,
    private val invoked: OnBoardingUiState
) : (ModalBottomSheetState, MutableState<BottomSheetPicker>, CoroutineScope, Composer, Int) -> Unit {
    override fun invoke(
        bottomSheetState: ModalBottomSheetState,
        bottomSheetValue: MutableState<BottomSheetPicker>,
        scope: CoroutineScope,
        composer: Composer,
        changed: Int
    ) {
        // Bits 4-6 of changed move to bits 1-3, bits 1-3 move to bits 10-12, and 0x9240 is always
        // set: changed = 0x12 gives 0x2 | 0x400 | 0x9240 = 0x9642.
        UserOnboardingInformationsFragment.sheetContent(
            receiver,
            bottomSheetValue,
            invoked,
            scope,
            bottomSheetState,
            composer,
            ((changed shr 3) and 0xe) or 0x8240 or 0x1000 or ((changed shl 9) and 0x1c00)
        )
    }
}
