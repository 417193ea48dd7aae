/*
 * Decides where launch goes from a Result<UserAccount?>. It emits the restoring state, logs the
 * input at three privacy levels, then maps the result to an AccountState. By ordinal it restores
 * the session, clears cached account data and asks for sign-up, reports an error, or emits
 * MelteRex with the country code.
 */
package app.login

import app.watch.UserAccount
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger

class PerformLaunchChecksCoroutine(
    private val viewModel: LoginViewModel,
    private val isSignUpFlow: Boolean,
    private val accountResult: Result<UserAccount?>
) {
    suspend fun run() {
        viewModel.accountState.tryEmit(GettingInfoForRestoration.INSTANCE)
        TogLogger.logDebug(
            TogPrivacy.N,
            "performLaunchChecks ; isSignUpFlow = $isSignUpFlow"
        )
        TogLogger.logDebug(
            TogPrivacy.P,
            " --> $accountResult"
        )
        // mapAccountState runs twice, once for this log and once for the dispatch, so it must give
        // the same answer for the same result or the log will mislead.
        TogLogger.logDebug(
            TogPrivacy.A,
            "userAccountState: ${viewModel.mapAccountState(accountResult)}"
        )
        // Dispatches on the declaration order of AccountState
        when (viewModel.mapAccountState(accountResult).ordinal) {
            0 -> {
                // getOrNull passes null to restoreSession when accountResult is a failure.
                viewModel.restoreSession(accountResult.getOrNull())
            }

            1 -> {
                // Both cache keys are cleared before SignUpNeed is emitted, so sign-up starts
                // without stale account data.
                viewModel.cacheManager.clear(
                    listOf("UserAccount", "UserAppData")
                )
                viewModel.accountState.tryEmit(SignUpNeed.INSTANCE)
            }

            2 -> {
                viewModel.accountState.tryEmit(ErrorState.INSTANCE)
            }

            3 -> {
                // A missing account or a null countryCode becomes an empty string.
                viewModel.accountState.tryEmit(
                    MelteRex(
                        accountResult.getOrNull()?.countryCode ?: ""
                    )
                )
            }

            else -> {
            }
        }
    }
}
