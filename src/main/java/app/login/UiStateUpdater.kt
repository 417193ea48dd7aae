package app.login

/**
 * Mode 0 sets the auth error dialog, mode 1 sets loading, any other mode sets only the
 * load-profile dialog.
 */
class UiStateUpdater(
    private val viewModel: LoginViewModel,
    private val enabled: Boolean,
    private val mode: Int
) : (LoginUiState) -> LoginUiState {
    // Builds the new state from the view model's current value, not from the passed one
    override fun invoke(state: LoginUiState): LoginUiState = when (mode) {
        // Modes 0 and 1 also always hide the load-profile dialog.
        0 -> viewModel.uiState.value.copy(showAuthErrorDialog = enabled, showLoadProfileDialog = false)
        1 -> viewModel.uiState.value.copy(showLoading = enabled, showLoadProfileDialog = false)
        else -> viewModel.uiState.value.copy(showLoadProfileDialog = enabled)
    }
}
