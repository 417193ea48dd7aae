/*
 * Wraps a call to the fragment's InformationsScreen composable in a (Composer, Int) lambda that
 * holds all of that call's arguments except the composer. Each invocation rebuilds the call from
 * the same captured values.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.onboarding.OnBoardingUiState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

class DailyStepsState(
    private val fragment: UserOnboardingInformationsFragment,
    private val composeNode: MutableState<Any?>,
    private val uiState: OnBoardingUiState,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Recomposes the screen with the captured arguments
    override operator fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // ORing with 1 sets the lowest bit of the captured changed value before sa.a_2.B0 receives
        // it, so 4 becomes 5 and 5 stays 5.
        fragment.InformationsScreen(composeNode, uiState,scope, sheetState,composer, sa.a_2.B0(changed or 1))
    }

}
