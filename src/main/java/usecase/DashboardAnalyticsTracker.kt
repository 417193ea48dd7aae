package usecase

import app.sync.FirebaseAnalyticsRepository
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import widget.base.WidgetHolder

/**
 * Logs the dashboard's own events, sent without waiting in a scope of its own: the new card order
 * when the user leaves the edit (or demo) mode.
 */
class DashboardAnalyticsTracker(
    private val analyticsRepository: FirebaseAnalyticsRepository,
    dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * The user finished arranging the dashboard: logs the mode left ([previousState]) and the
     * cards' keys in their new order, with their count.
     */
    fun trackDashboardUpdate(previousState: DashboardState, widgets: List<WidgetHolder>) {
        val params = mapOf(
            "coming_from_screen" to if (previousState == DashboardState.DEMO) "dashboard_demo" else "dashboard_edit_screen",
            "widgets_order" to widgets.joinToString(",") { it.widgetKey },
            "widgets_count" to widgets.size,
        )
        scope.launch { analyticsRepository.logAppEvent("dashboard_updated", params) }
    }
}
