/*
 * Submits the onboarding data held in userAccountCreationRepository to accountSetupRepository,
 * then saves the units and profile target and records the outcome in the UI state. The network
 * call runs on the repository's IO dispatcher, and its result is published on the featureFlags
 * scope without waiting, so the later steps go ahead straight away.
 */
package app.onboarding

import app.alarm2.UserOnboarding
import app.network.ErrorResult
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.SubmitFailed
import outcome.SubmitSucceeded
import util.toIntValue

internal suspend fun OnBoardingViewModel.submitOnBoarding() {
    val userOnboarding =
        UserOnboarding(
            userAccountCreationRepository.name,
            userAccountCreationRepository.email,
            userAccountCreationRepository.gender,
            userAccountCreationRepository.deviceId,
            userAccountCreationRepository.targetHeight.toIntValue(),
            userAccountCreationRepository.targetWeight.toIntValue(),
            Locale.getDefault().language,
            userAccountCreationRepository.language,
            userAccountCreationRepository.consentState,
            userAccountCreationRepository.phone,
            "",
            null
        )
    // Suspends until the call completes, so result is final from here on.
    val result =
        withContext(accountSetupRepository.ioDispatcher) {
            accountSetupRepository.userOnBoarding(userOnboarding)
        }
    // Launched but not awaited, so publishing the result does not delay the unit and UI updates
    // below.
    featureFlags.scope.launch {
        publishFollower(result, featureFlags)
    }
    userUnitsRepository.setHeightUnit(userAccountCreationRepository.heightUnit)
    userUnitsRepository.setWeightUnit(userAccountCreationRepository.weightUnit)
    setProfileTargetCc(userAccountCreationRepository.pageSize)
    runHouseholdPreferenceSync()
    // Any ErrorResult marks the submission SubmitFailed; every other result counts as
    // SubmitSucceeded.
    setUiState(
        uiState2.copy(
            submitOutcome = if (result is ErrorResult<*>) SubmitFailed else SubmitSucceeded
        )
    )
}
