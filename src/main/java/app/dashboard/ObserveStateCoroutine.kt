/*
 * Coroutine body that collects the data source's flow into a kind-0 DashboardCollector. collect
 * suspends until the flow completes or the scope is cancelled.
 */
package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
  private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.dataSource.observe().collect(DashboardCollector(viewModel, 0))
  }
}
