/*
 * Turns an auth redirect Intent into a CheckProcess effect. It first puts the login UI into its
 * loading state, then picks a handler by authentication type and emits that handler's
 * ResultAuthentication on the view model's accountState flow.
 */
package app.login

import android.content.Intent
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType

class AuthenticateCoroutine(
    private val viewModel: LoginViewModel,
    private val authType: AuthenticationType,
    private val intent: Intent
) {
    suspend fun run() {
        // accountState is the same flow the other login coroutines emit to, so whatever emits last
        // decides the current effect.
        val effects = viewModel.accountState
        // The UI state is updated before the auth result is emitted.
        // Mode 21 (neither 0 nor 1) shows the load-profile dialog.
        viewModel.updateUiState(
            UiStateUpdater(
                viewModel,
                true,
                21
            )
        )
        // The Boolean returned by tryEmit is ignored, so a refused emission is not retried.
        effects.tryEmit(
            CheckProcess(
                // Dispatches on the declaration order of AuthenticationType
                when (authType.ordinal) {
                    // Ordinals 0 and 1 both go through sessionManager with the same intent.
                    // Ordinal 2 yields FAILED without reading the intent, and ordinal 3 goes to
                    // the WeChat use case.
                    0 -> {
                        viewModel.sessionManager.processAuthUriResult(
                            intent = intent
                        )
                    }

                    1 -> {
                        viewModel.sessionManager.processAuthUriResult(
                            intent = intent
                        )
                    }

                    2 -> {
                        ResultAuthentication.FAILED
                    }

                    3 -> {
                        viewModel.weChatUseCase.processAuthUriResult(intent)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
    }
}
