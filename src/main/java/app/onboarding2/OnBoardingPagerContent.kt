/*
 * Picks the composable for each onboarding pager page by its index, passing each page only the
 * arguments it uses. The returned lambda captures the view model, navigation, sheet state and
 * skip-button state, and the pager calls it once for each page it renders.
 */
package app.onboarding2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.onboarding3.OnBoardingSecondPage
import app.ui.screens.OnBoardingFirstPage
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnboardingContent
import androidx.compose.foundation.pager.PagerScope as x_2
import androidx.compose.runtime.MutableState

// Content of the onboarding pager; pages after the third one show nothing.
fun onBoardingPagerContent(
    viewModel: OnBoardingViewModel,
    navigation: OnBoardingNavigation,
    onBoardingState: ModalBottomSheetState,
    skipButtonVisibility: MutableState<Any?>
): @Composable x_2.(Int) -> Unit = { pageIndex ->
    when (pageIndex) {
        0 -> {
            // Only the first page receives the navigation object.
            OnBoardingFirstPage(viewModel, navigation)
        }

        1 -> {
            OnBoardingSecondPage(viewModel, onBoardingState, skipButtonVisibility)
        }

        2 -> {
            OnboardingContent(viewModel, onBoardingState, skipButtonVisibility)
        }

        else -> {
        }
    }
}
