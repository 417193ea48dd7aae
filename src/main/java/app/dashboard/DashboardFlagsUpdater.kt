/*
 * Coroutine body that calls refresh on the dashboard view model and only after it returns stores
 * both flags on that view model.
 */
package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

class DashboardFlagsUpdater(
  private val viewModel: DashboardViewModel,
  private val primaryFlag: Boolean,
  private val secondaryFlag: Boolean,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.refresh()
    viewModel.primaryFlag = primaryFlag
    viewModel.secondaryFlag = secondaryFlag
  }
}
