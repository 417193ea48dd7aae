/*
 * Holds the arguments of OnboardingScreens.OnboardingContent so that the call can be replayed with
 * a fresh Composer, the way a recomposition restart block is.
 */
package app.onboarding3

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment

class OnBoardingScreenLambda(
    private val viewModel: OnBoardingViewModel,
    private val sheetState: ModalBottomSheetState,
    private val st: MutableState<UserOnboardingInformationsFragment.BottomSheetPicker>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored. The captured flags get bit 0 set, which Compose's changed-flag
     * convention reads as forcing the call to run again instead of skipping it.
     */
    override fun invoke(composer: Composer, n: Int) { OnboardingScreens.OnboardingContent(viewModel, sheetState, st, composer, ComposeUtils.updateChangedFlags(changed or 1)) }
}
