package app.login

/**
 * copy as a Kotlin data class would offer it for the Java value class LoginUiState: every flag
 * left out keeps its current value.
 */
fun LoginUiState.copy(
    isDeveloperModeEnabled: Boolean = this.isDeveloperModeEnabled,
    showLoadProfileDialog: Boolean = this.showLoadProfileDialog,
    showAuthErrorDialog: Boolean = this.showAuthErrorDialog,
    showLoading: Boolean = this.showLoading,
    isWeChatEnabled: Boolean = this.isWeChatEnabled,
): LoginUiState = LoginUiState(isDeveloperModeEnabled, showLoadProfileDialog, showAuthErrorDialog, showLoading, isWeChatEnabled)
