/*
 * Passes the onboarding status to bondWorker.endOnboarding and returns the status it answers,
 * logging info only for ONBOARDING_SUCCESS and an error for any other value.
 */
package app.ble.device

import app.logging.TogLogger
import com.fenbetia.tissotble.worker.OnboardingStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal suspend fun WatchDevice.onboardingFinishCoroutine(onboardingStatus: OnboardingStatus): OnboardingStatus {
    TogLogger.logDebug(TogPrivacy.N, "Start request onboarding status")

    // A failed result is logged and then rethrown by getOrThrow, so callers get an exception
    // instead of a status.
    return bondWorker.endOnboarding(onboardingStatus)
        .onSuccess { obs ->
            when (obs) {
                OnboardingStatus.ONBOARDING_SUCCESS -> TogLogger.logInfo(TogPrivacy.N, "ONBTU_FINISHED Success ONBOARDING_SUCCESS")
                else -> TogLogger.logError(TogPrivacy.N, "ONBTU_FINISHED Failure ONBOARDING_ERROR")
            }

        }.onFailure { error ->
            TogLogger.logError(TogPrivacy.N, "ONBTU_FINISHED Failure: " + error.message)
        }.getOrThrow()
}
