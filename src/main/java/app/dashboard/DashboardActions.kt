/*
 * Maps an integer action id to one dashboard fragment action, so a single Function0 type can serve
 * many callbacks. Depending on the id it switches the dashboard state, updates every widget's
 * state, or launches a backend call in the view-model scope. Other ids open notification-listener
 * settings or the battery-optimisation screen, refresh, or log a watch-pairing event before
 * setting up state collectors. Any unlisted id opens settings.
 */
package app.dashboard

import android.content.Intent
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import app.jobs.ApiConstants
import alarm.ChronoStateUpdateLambda
import app.zip.CoroutineLauncher
import androidx.lifecycle.viewModelScope

class DashboardActions(private val fragment: DashboardFragment, private val actionId: Int) : Function0<Unit> {
    override fun invoke() {
        val f = fragment
        when (actionId) {
            0 -> f.viewModel3.setDashboardState(DashboardState.DASHBOARD, true)
            1 -> f.viewModel3.setDashboardState(DashboardState.DASHBOARD, false)
            2 -> {
                val model = f.viewModel3
                for (holder in model.uiState.value.widgetsList) {
                    val widget = holder.widget
                    val f = ChronoStateUpdateLambda(model, 18)
                    // This is a lock-free update: it reads the current state, computes the new one
                    // and retries if another writer changed the state between the read and
                    // compareAndSet.
                    while (true) {
                        val current = widget.widgetState.value
                        if (widget.widgetState.compareAndSet(current, f(current))) break
                    }
                }
            }
            3 -> {
                val model = f.viewModel3
                CoroutineLauncher.launch(model.viewModelScope, null, null, BackendService(model, null), 3)
            }
            4 -> f.viewModel3.setDashboardState(DashboardState.DASHBOARD, false)
            5 -> {
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                f.notificationSettingsLauncher.launch(intent)
            }
            6 -> { BatteryOptimisationFragment.navigate(ApiConstants.navigatorOf(f)) }
            7 -> f.viewModel3.refresh(true)
            8 -> {
                val model = f.viewModel3
                // The event records the dashboard as the screen the pairing started from.
                val features = mapOf("coming_from_screen" to "dashboard")
                model.analyticsTracker.logEvent("watch_pairing_initiated", features)
                f.setupStateCollectors()
            }
            9 -> {
                val model = f.viewModel3
                val features = mapOf("coming_from_screen" to "dashboard")
                model.analyticsTracker.logEvent("watch_pairing_initiated", features)
                f.setupStateCollectors()
            }
            else -> f.navigateToSettings().open()
        }
    }
}
