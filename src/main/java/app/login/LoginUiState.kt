package app.login

/**
 * Immutable snapshot of the login screen flags, compared by value across all five fields.
 */
data class LoginUiState(
    @JvmField val isDeveloperModeEnabled: Boolean,
    @JvmField val showLoadProfileDialog: Boolean,
    @JvmField val showAuthErrorDialog: Boolean,
    @JvmField val showLoading: Boolean,
    @JvmField val isWeChatEnabled: Boolean,
) {
    companion object {
        // Each bit of mask keeps the matching value of state instead of the given one
        // Example: mask 9 (binary 01001) keeps isDeveloperModeEnabled and showLoading from state and
        // takes the other three from the arguments.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: LoginUiState, isDeveloperModeEnabled: Boolean, showLoadProfileDialog: Boolean, showAuthErrorDialog: Boolean, showLoading: Boolean, isWeChatEnabled: Boolean, mask: Int): LoginUiState =
            LoginUiState(
                if ((mask and 1) != 0) state.isDeveloperModeEnabled else isDeveloperModeEnabled,
                if ((mask and 2) != 0) state.showLoadProfileDialog else showLoadProfileDialog,
                if ((mask and 4) != 0) state.showAuthErrorDialog else showAuthErrorDialog,
                if ((mask and 8) != 0) state.showLoading else showLoading,
                if ((mask and 16) != 0) state.isWeChatEnabled else isWeChatEnabled,
            )
    }
}
