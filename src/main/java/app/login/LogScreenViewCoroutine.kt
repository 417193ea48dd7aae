/*
 * Logs one analytics screen view for the start or login screen. Start wins when both flags are
 * true, and nothing is logged when neither is set.
 */
package app.login

import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity

class LogScreenViewCoroutine(
    private val isStartScreen: Boolean,
    private val isLoginScreen: Boolean,
    private val activity: LoginActivity
) {
    suspend fun run() {
        val navigationEvent: String?
        if (isStartScreen) {
            navigationEvent = "start_screen"
        } else if (isLoginScreen) {
            navigationEvent = "login_screen"
        } else {
            navigationEvent = null
        }
        // null here means neither flag was set, so no event is sent.
        if (navigationEvent != null) {
            activity
                .firebaseAnalyticsRepository
                .logScreenView(navigationEvent)
        }
    }
}
