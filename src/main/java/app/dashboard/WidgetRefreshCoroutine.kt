/*
 * Switches the dashboard to the true-dashboard selector, waits one second, and then detaches the
 * widgets found under three fixed keys. Finally it restores the default selector.
 */
package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import activitylist.ui.ActivityStateSelector

class WidgetRefreshCoroutine(
  private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.applySelector(ActivityStateSelector.TRUE_DASHBOARD_SELECTOR)
    delay(1000)
    val keys =
      listOf("ACTIVITYTRACKERWIDGET", "NBAWIDGET", "CYCLINGEVENTWIDGET")
    for (key in keys) {
      // Reads the current UI state for each key, and the safe calls skip a key that has no entry
      // or has a null widget.
      val widget = viewModel.mutableUiState.value.widgets.find { it.widgetKey == key }?.widget
      widget?.onDetached()
    }
    viewModel.applySelector(ActivityStateSelector.DEFAULT_DASHBOARD_SELECTOR)
  }
}
