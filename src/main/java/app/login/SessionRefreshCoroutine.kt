/*
 * Asks accountSyncUseCase to refresh the session if it is expiring, passing false for all three
 * flags.
 */
package app.login

class SessionRefreshCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.accountSyncUseCase.refreshIfExpiring(false, false, false)
    }
}
