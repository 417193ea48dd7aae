/*
 * Suspends while it collects the network availability stream into an EventCollector built with the
 * view model and kind 16. The scope argument is unused.
 */
package app.nba

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    private val viewModel: NbaViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.networkAvailabilityObserver
        .observe()
        .collect(
            EventCollector(viewModel, 16)
        )
}
