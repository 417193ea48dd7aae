package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.onboarding.OnBoardingUiState
import app.compose.i1_2
import app.compose.j_2

class DailyStepsState(
    private val fragment: UserOnboardingInformationsFragment,
    private val composeNode: i1_2,
    private val uiState: OnBoardingUiState,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val changed: Int
) : (j_2, Int) -> Unit {

    // Recomposes the screen with the captured arguments
    override operator fun invoke(
        composer: j_2,
        flags: Int
    ) {
        // Forces the lowest bit of the captured changed flags on before passing them to B0; the
        // incoming flags argument is never read.
        fragment.InformationsScreen(composeNode, uiState,scope, sheetState,composer, sa.a_2.B0(changed or 1))
    }

}
