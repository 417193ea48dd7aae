/*
 * Handles a blacklisted session by logging the user out quietly and restarting the app on the
 * login screen flagged as blacklisted; collectors watch the exposed blackListed holder to decide
 * when to run it.
 */
package app.session

import android.app.Application
import auth.AuthSessionManager
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import kotlinx.coroutines.CoroutineDispatcher
import network.SharedStateHolder

class AppObserverHandler(
    private val application: Application,
    val blackListed: SharedStateHolder,
    private val userAuthentication: AuthSessionManager,
    private val coroutineContext: CoroutineDispatcher
) {

    suspend operator fun invoke() {
        // Logout must finish before the restart, and redirect, the session-expired message and
        // watch reconnection are all turned off here.
        userAuthentication.logout(
            shouldRedirect = false,
            shouldShowSessionExpiredMessage = false,
            shouldReconnectWatches = false
        )

        LoginActivity.restartApp(application, isBlackListed = true)
    }
}
