package accountcreation

import androidx.compose.runtime.MutableState
import app.network.ApiResult
import app.network.ErrorResult
import app.sync7.AnalyticsHolder
import app.sync7.MigrationRunner
import app.sync7.StepGoalUpdater
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel
import kotlinx.coroutines.launch

// The account creation screen's names for what its (Java) view model holds, as the submit step
// uses them.

/** The account was created: the screen finishes the onboarding (see AccountCreationFragment). */
val AccountCreated: BaseParcelable get() = CountParcelable.INSTANCE

/** The account could not be created: the screen offers to try again, which submits again. */
val AccountCreationFailed: BaseParcelable get() = UnitParcelable.INSTANCE

/** The screen's state: pending (FlagParcelable), created or failed. */
@Suppress("UNCHECKED_CAST")
val AccountCreationViewModel.uiState: MutableState<BaseParcelable>
    get() = accountCreationState as MutableState<BaseParcelable>

/** Reports the sign-up outcome to analytics. */
val AccountCreationViewModel.signupResultReporter: AnalyticsHolder
    get() = analyticsHolder

/** Records the steps goal chosen during onboarding. */
val AccountCreationViewModel.firstDependency: StepGoalUpdater
    get() = stepGoalUpdater

/** Registers the app's collections on the backend for the new account. */
internal val AccountCreationViewModel.fourthDependency: MigrationRunner
    get() = migrationRunner

/**
 * Logs the outcome of an account creation, without waiting: onboarding_user_completed for a
 * success; onboarding_user_error with the kind of error for a 400, 401, 429 or 500 answer (other
 * failures log nothing).
 */
fun AnalyticsHolder.report(result: ApiResult<*>) {
    scope.launch {
        if (result is ErrorResult<*>) {
            val errorType = when (result.code) {
                400 -> "bad_request"
                401 -> "unauthorized"
                429 -> "too_many_request"
                500 -> "internal_server_error"
                else -> null
            }
            if (errorType != null) {
                analyticsRepository.logAppEvent("onboarding_user_error", mapOf("error_type" to errorType))
            }
        } else {
            analyticsRepository.logAppEvent("onboarding_user_completed", emptyMap())
        }
    }
}
