/*
 * Reads the watch's connection state once from the view model's UI state and runs one of two
 * callbacks. It is shaped as suspend (CoroutineScope) -> Unit so it can be handed straight to a
 * coroutine launch.
 */
package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ConnectionStateCheck(
    val viewModel: MyWatchViewModel,
    val onConnected: () -> Unit,
    val onDisconnected: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The form the click listener launches: the trailing continuation is unused. */
    constructor(
        viewModel: MyWatchViewModel,
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, onConnected, onDisconnected)

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the flow emits, then takes that one value and stops collecting,
        // so later state changes do not run the callbacks again.
        val state = viewModel.getUiState().watch.connectionStateAppFlow.first()
        // Any state other than DISCONNECTED counts as connected, not only a fully connected one.
        if (state != ConnectionStateApp.DISCONNECTED) {
            onConnected()
        } else {
            onDisconnected()
        }
    }
}
