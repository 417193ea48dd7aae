/*
 * Checks whether the app is exempt from battery optimisation and fires a one-time
 * notification-permission event when a stored flag asks for it. It then updates the UI state with
 * the exemption result, loads the dashboard and routes environment updates to CareServicingAction.
 */
package app.dashboard

import android.os.PowerManager
import com.fenbetia.chronosnba.data.remote.network.enumeration.Nba
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import app.compose.text.FlowUtils
import app.ui.compose3.UiStateLambda

class BatteryOptimisationChecker(private val viewModel: DashboardViewModel) {
    suspend fun run() {
        val context = viewModel.environment.contextProvider.context
        val powerManager = context.getSystemService("power") as PowerManager
        val wasIgnoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
        val nbaPreferences = viewModel.nbaPreferences
        val nba = Nba.SHOULD_ASK_NOTIFICATION_PERMISSION_FOR_NBA
        // The flag is cleared before the event is sent, so each stored true value leads to a
        // single permission request.
        if (nbaPreferences.store.getBoolean(nba, false)) {
            nbaPreferences.store.putBoolean(nba, false)
            viewModel.events.send(AskNotificationPermission)
        }
        viewModel.setUiState(UiStateLambda(wasIgnoring, viewModel, 3))
        viewModel.loadDashboard()
        val updates = viewModel.environment.updates
        FlowUtils.collectFlow(FlowUtils.onEach(CareServicingAction(viewModel, null), updates))
    }
}
