package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the ringing state as disconnected when the watch drops, and asks the
 * watch for its ringing state again once it is connected.
 */
internal class RingingStateUpdater(
    private val model: MyWatchViewModel,
    private val scope: CoroutineScope,
) : suspend (ConnectionStateApp) -> Unit {
    override suspend fun invoke(connectionState: ConnectionStateApp) {
        // Any state other than CONNECTED counts as a drop.
        if (connectionState != ConnectionStateApp.CONNECTED) {
            model.ringingState.value = RingingState.DISCONNECTED
        } else if (model.ringingState.value == RingingState.DISCONNECTED) {
            // Only runs after a reconnect; an already connected, known state requests nothing.
            val device = model.findWatchBySerial()
            if (device != null) {
                device.velnoZa().notifyGoalReached() // asks the watch for its find-my-watch status
            } else {
                // With no current device nothing can be asked, so fall back to not ringing instead
                // of staying disconnected.
                model.ringingState.value = RingingState.NOT_RINGING
            }
        }
    }
}
