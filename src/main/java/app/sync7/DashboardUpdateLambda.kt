/*
 * Builds a deferred coroutine block that, when run, sends one dashboard_updated analytics event
 * with the source screen and each known widget's current state.
 */
package app.sync7

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import kotlinx.coroutines.CoroutineScope
import widget.DashboardWidgetItem

fun dashboardUpdateTracking(
    state: DashboardState,
    widgets: List<DashboardWidgetItem>,
    useCase: DashboardTrackingUseCase
): suspend CoroutineScope.() -> Unit = {
    val params = mutableMapOf<String, Any?>()
    val comingFromScreen = when (state) {
        // Only DEMO and EDITING name a source screen. Other states add no coming_from_screen
        // entry.
        DashboardState.DEMO -> "onboarding"
        DashboardState.EDITING -> "dashboard"
        else -> null
    }
    if (comingFromScreen != null) {
        params["coming_from_screen"] = comingFromScreen
    }
    for (item in widgets) {
        // widget type to analytics key
        val key = mapOf(
            "TZWIDGET" to "timezones",
            "ALARMWIDGET" to "alarms",
            "COUNTDOWNWIDGET" to "timers",
            "NBAWIDGET" to "nba",
            "ACTIVITYTRACKERWIDGET" to "steps",
            "CHRONOWIDGET" to "chronographs",
            "CYCLINGEVENTWIDGET" to "cycling",
            "OUTTRACKWIDGET" to "activities"
        )[item.widget.type]
        // Unknown widget types are skipped. If two widgets share a type, the later widget's state
        // overwrites the earlier one.
        if (key != null) {
            params[key] = item.widget.state.value
        }
    }
    if (params.isNotEmpty()) {
        // For example, a state other than DEMO or EDITING with no known widget types leaves params
        // empty, and no event is sent.
        useCase.tracker.trackEvent("dashboard_updated", params)
    }
}
