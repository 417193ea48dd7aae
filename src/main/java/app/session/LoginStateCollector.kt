/*
 * Watches the sign-in coordinator's forceSignIn state, logs each value, and logs the user out with
 * redirect enabled whenever the value is true.
 */
package app.session

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class LoginStateCollector(private val coordinator: SignInCoordinator) {

    suspend operator fun invoke() {
        coordinator.forceSignIn.state
            .onEach { forceSignIn ->
                TogLogger.logDebug(TogPrivacy.N, "ForceSignIn Observe with value $forceSignIn")

                // A false value is only logged, and nothing else happens.
                if (forceSignIn) coordinator.userAuthentication.logout(
                    shouldRedirect = true,
                    shouldShowSessionExpiredMessage = false,
                    shouldReconnectWatches = false
                )
            }.collect()
    }
}
