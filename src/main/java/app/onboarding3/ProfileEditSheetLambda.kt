package app.onboarding3

import androidx.compose.runtime.currentComposer
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import kotlinx.coroutines.CoroutineScope
import app.onboarding.OnBoardingUiState

/**
 * A composable call wrapper that forwards the sheet, picker state, profile and scope given at
 * construction to weightInput.
 */
class ProfileEditSheetLambda(
    private val profile: OnBoardingUiState,
    private val sheetState: ModalBottomSheetState,
    private val st: MutableState<UserOnboardingInformationsFragment.BottomSheetPicker>,
    private val s: CoroutineScope,
) {
    @Composable
    operator fun invoke() { OnboardingScreens.weightInput(0, sheetState, currentComposer, st, profile, s) }
}
