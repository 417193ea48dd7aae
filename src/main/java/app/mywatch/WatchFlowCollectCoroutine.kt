/*
 * Runs ResetWatchAction for the current watch and hands the outcome to the fragment. The action's
 * flow is combined with a WatchConnectionChecker through f1_2.s0, and each value that comes out
 * goes to a kind-0 WatchRemovalCollector.
 */
package app.mywatch

import app.ble2.ResetWatchAction
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun watchFlowCollectCoroutine(fragment: MyWatchFragment, index: Int) {
    val viewModel = fragment.viewModel
    // serialNumber holds the watch's MAC address, not its serial or ID.
    val serialNumber = fragment.viewModel.getUiState().watch.macAddress
    val watchId = fragment.viewModel.getUiState().watch.watchId
    val watchManager = viewModel.watchManager
    // The flow is cold, so ResetWatchAction runs only on collection, upstream on the IO
    // dispatcher.
    val removal = flow { ResetWatchAction(watchManager, serialNumber).run(this) }.flowOn(watchManager.ioDispatcher)

    // index is passed as previousSize and compared with the current watch count.
    app.compose.text.f1_2.s0(WatchConnectionChecker(viewModel, watchId, null), removal)
        .collect(WatchRemovalCollector(fragment, index, 0))
}

/** The launched form of [watchFlowCollectCoroutine]: the trailing continuation is unused. */
class WatchFlowCollectCoroutine(
    private val fragment: MyWatchFragment,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = watchFlowCollectCoroutine(fragment, index)
}
