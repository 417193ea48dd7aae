package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import app.compose.lambdas.EventCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the appearance events with a collector bound to the view model.
 *
 */
class RestorationEventCollector(
    private val viewModel: RestorationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for as long as events are collected; the collector is bound to the view
        // model, not the activity.
        viewModel.appBackendCompatObserver.events.collect(EventCollector(viewModel, 19))
    }

}
