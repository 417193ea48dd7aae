/*
 * Works like InitializeCoroutine but tries the stored account first. A non-null account becomes a
 * successful Result; otherwise ensureConfigLoaded(false) supplies the Result, which then goes to
 * PerformLaunchChecksCoroutine on the IO dispatcher.
 */
package app.login

import app.watch.UserAccount
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadAccountCoroutine(
    private val viewModel: LoginViewModel,
    private val isSignUpFlow: Boolean
) {
    suspend fun run() {
        viewModel.accountState.tryEmit(GettingInfoForRestoration.INSTANCE)
        val dataSource = viewModel.userUseCase.repository.observeUserAccount()
        val afterLocal: Result<UserAccount?>
        // Only a null from observeUserAccount makes this coroutine wait for the config load; a
        // stored account skips it.
        if (dataSource != null) {
            afterLocal = Result.success(dataSource)
        } else {
            afterLocal = viewModel.ensureConfigLoaded(false)
        }
        val scope = viewModel.viewModelScope
        val runAfterAccount = PerformLaunchChecksCoroutine(
            viewModel = viewModel,
            isSignUpFlow = isSignUpFlow,
            accountResult = afterLocal
        )
        scope.launch(
            context = viewModel.ioDispatcher
        ) {
            runAfterAccount.run()
        }
    }
}
