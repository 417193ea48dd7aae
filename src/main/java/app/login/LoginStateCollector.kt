/*
 * Sends every account state the view model holds to an EventCollector bound to this activity;
 * because a StateFlow never completes, only cancellation ends this call.
 */
package app.login

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity

internal suspend fun LoginActivity.collectLoginState() {
    viewModel.accountState.collect(EventCollector(this, 12))
}
