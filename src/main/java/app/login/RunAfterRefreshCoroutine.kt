/*
 * Waits for ensureConfigLoaded(false), discards its result, emits the restoring state, then calls
 * onSessionValid only after both steps.
 */
package app.login

class RunAfterRefreshCoroutine(
    private val viewModel: LoginViewModel,
    private val onSessionValid: () -> Unit
) {
    suspend fun run() {
        viewModel.ensureConfigLoaded(false)
        viewModel.accountState.tryEmit(GettingInfoForRestoration.INSTANCE)
        onSessionValid()
    }
}
