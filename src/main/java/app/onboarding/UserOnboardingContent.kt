/*
 * Compose content for the onboarding information fragment. Variant 0 renders the fragment's
 * scaffold. Any other variant wraps a new variant-0 instance in ScreenTheme, using the fragment's
 * dark-theme flag.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.onboarding.BottomSheetContentLambda
import com.fenbetia.chronosnba.presentation.feature.onboarding.SheetContentLambda
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import app.ui.screens.ScreenComposables
class UserOnboardingContent(
    val fragment: UserOnboardingInformationsFragment,
    val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // uiState is read once and given to both sheet lambdas, so the two render the same
                // state value.
                val state: OnBoardingUiState = fragment.viewModel.uiState
                fragment.renderScaffold(BottomSheetContentLambda(fragment, state), SheetContentLambda(fragment, state))
            }
            else -> {
                val z2: Boolean = fragment.isDarkTheme()

                // Building variant 0 makes the theme wrap the scaffold and stops this branch from
                // recursing into itself.
                val lambda = @Composable { UserOnboardingContent(fragment, 0).invoke() }
                ScreenComposables.ScreenTheme(darkTheme = z2, content = lambda)
            }
        }
    }
}
