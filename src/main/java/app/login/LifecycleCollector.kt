/*
 * Restarts collection of the login account state each time the activity is resumed, and cancels it
 * whenever the activity leaves the resumed state.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity

internal suspend fun LoginActivity.collectWhileResumed() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) { collectLoginState() }
}
