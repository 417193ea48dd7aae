/*
 * Marks the account state as restoring, waits for ensureConfigLoaded(true), then hands the result
 * to PerformLaunchChecksCoroutine on a new coroutine.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InitializeCoroutine(
    private val viewModel: LoginViewModel,
    private val isSignUpFlow: Boolean
) {
    suspend fun run() {
        viewModel.accountState.tryEmit(
            GettingInfoForRestoration.INSTANCE
        )
        // run suspends here, so the launch checks never start before the config result exists.
        val configResult = viewModel.ensureConfigLoaded(true)
        val scope = viewModel.viewModelScope
        val runAfterConfig = PerformLaunchChecksCoroutine(
            viewModel = viewModel,
            isSignUpFlow = isSignUpFlow,
            accountResult = configResult
        )
        // launch returns at once, so run ends before the checks finish. The checks run on the IO
        // dispatcher and are cancelled with viewModelScope.
        scope.launch(
            context = viewModel.ioDispatcher
        ) {
            runAfterConfig.run()
        }
    }
}
