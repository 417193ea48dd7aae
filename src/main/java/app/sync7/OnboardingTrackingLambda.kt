/*
 * Builds a coroutine block that logs how onboarding ended: completed, or an error event for a few
 * HTTP statuses.
 */
package app.sync7

import kotlinx.coroutines.CoroutineScope
import app.network.ApiResult
import app.network.ErrorResult

fun onboardingTracking(
    result: ApiResult<*>,
    useCase: AnalyticsHolder
): suspend CoroutineScope.() -> Unit = {
    if (result is ErrorResult<*>) {
        // only some HTTP status codes are reported
        val errorType = when (result.code) {
            // For example, code 403 maps to null, so no event at all is logged for it.
            400 -> "bad_request"
            401 -> "unauthorized"
            429 -> "too_many_request"
            500 -> "internal_server_error"
            else -> null
        }
        if (errorType != null) {
            useCase.analyticsRepository.logAppEvent("onboarding_user_error", mapOf("error_type" to errorType))
        }
    } else {
        // Any result that is not an ErrorResult counts as completed.
        useCase.analyticsRepository.logAppEvent("onboarding_user_completed", emptyMap())
    }
}
