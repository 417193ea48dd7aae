/*
 * Collects the view model's uiState and hands each value to an EventCollector bound to this
 * fragment with variant 17.
 */
package app.onboarding

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment

suspend fun UserOnboardingInformationsFragment.collectOnboardingStateJob() {
    val state = viewModel.uiState
    state.collect(EventCollector(this, 17))
}
