package app.onboarding3

import androidx.compose.runtime.currentComposer
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment

/**
 * A composable call wrapper for OnboardingContent. It holds no coroutine scope, only the view
 * model, sheet and picker state.
 */
class OnBoardingScreenLambda(
    private val viewModel: OnBoardingViewModel,
    private val sheetState: ModalBottomSheetState,
    private val st: MutableState<UserOnboardingInformationsFragment.BottomSheetPicker>,
) {
    @Composable
    operator fun invoke() { OnboardingScreens.OnboardingContent(viewModel, sheetState, st, currentComposer, 0) }
}
