package app.onboarding2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import androidx.compose.foundation.pager.PagerState as g0_2
import androidx.compose.runtime.MutableState

// Shows the onboarding pager with the captured arguments.
fun onBoardingScreenContent(
    modifier: Modifier,
    viewModel: OnBoardingViewModel,
    navigation: OnBoardingNavigation,
    onBoardingState: ModalBottomSheetState,
    skipButtonVisibility: MutableState<Any?>,
    pagerState: g0_2
): @Composable () -> Unit = {
    OnBoardingPager(
        modifier,
        viewModel,
        navigation,
        onBoardingState,
        skipButtonVisibility,
        pagerState
    )
}
