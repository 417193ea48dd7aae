/*
 * Starts onboarding by logging the current user out through userAuthentication.
 */
package app.onboarding

import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel

internal suspend fun OnBoardingViewModel.startOnBoarding() {
    userAuthentication.logout(true, false, false)
}
