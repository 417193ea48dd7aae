/*
 * Reports the find-my-watch flag for this watch once. Then it turns the UI state's connection
 * state into a flow. Each value goes through RingingStateUpdater before the result is mapped and
 * collected.
 */
package app.mywatch

import app.compose.text.FlowUtils
import app.sync.StepsFlow
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reports that find-my-watch is enabled, then follows the watch connection and
 * keeps the ringing state in line with it.
 */
internal class ObserveWatchConnection(
    private val model: MyWatchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs once, before any flow is built.
        model.bluetoothObserver.observeWatch(
            "find_my_watch_enabled",
            model.watchId.value,
            emptyMap(),
        )
        // Read from the UI state at the time of the call.
        val connectionState = model.getUiState().watch.connectionState
        val contracts = FlowUtils.transformWith(
            WatchConnectionFlow(model), connectionState,
        )
        // Passes the launching scope on to the per-value updater.
        val watchManagers = FlowUtils.onEachValue(
            RingingStateUpdater(model, scope),
            contracts,
        )
        FlowUtils.collect(
            FlowUtils.mapLatestWith(
                StepsFlow(watchManagers, 23),
                androidx.compose.material.k_2(null, model, 5),
            ),
        )
    }
}
