/*
 * Replays OnboardingScreens.weightInput with the captured profile, sheet state, picker state and
 * scope each time it is invoked with a Composer, so the weight input can be recomposed on its own.
 */
package app.onboarding3

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import kotlinx.coroutines.CoroutineScope
import app.onboarding.OnBoardingUiState

class ProfileEditSheetLambda(
    private val profile: OnBoardingUiState,
    private val sheetState: ModalBottomSheetState,
    private val st: MutableState<UserOnboardingInformationsFragment.BottomSheetPicker>,
    private val s: CoroutineScope,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags go first, as this call expects. Bit 0 forces the call to run again, and the invoke
     * argument n plays no part.
     */
    override fun invoke(composer: Composer, n: Int) { OnboardingScreens.weightInput(ComposeUtils.updateChangedFlags(changed or 1), sheetState, composer, st, profile, s) }
}
