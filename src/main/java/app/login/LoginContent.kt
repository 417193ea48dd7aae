/*
 * Draws the login screen in Compose. Any mode other than 0 sets up the window and applies the app
 * theme, then renders a mode-0 instance inside it. Mode 0 reads the view model's UI state and
 * draws the screen with its loading and error overlays.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import theme.AppTheme

class LoginContent(
    private val activity: LoginActivity,
    private val mode: Int
) {
    @Composable
    fun render() {
        when (mode) {
            0 -> {
                val uiState by activity.viewModel.uiState.collectAsState()
                activity.LoginScreen(state = uiState)
                // Both flags are checked on their own, so the loading popup and the alert can be
                // shown at the same time.
                if (uiState.showLoading) {
                    activity.LoadingPopup()
                }
                if (uiState.showAuthErrorDialog) {
                    activity.HuaweiMissingEmailPhoneAlert()
                }
            }
            else -> {
                // Turning off decor fitting lets content draw behind the system bars, so the
                // content itself has to handle the insets.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                AppTheme(
                    darkTheme = AppTheme.isDark(),
                    content = { LoginContent(activity, 0).render() }
                )
            }
        }
    }
}
